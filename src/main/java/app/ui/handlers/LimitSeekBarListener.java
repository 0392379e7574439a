/*
 * Seek bar listener that turns progress into a label on every change, while the touch-tracking
 * callbacks do nothing. The type of target must match the mode: a TextView for mode 0 and a
 * DialogBinding otherwise, or the cast fails with ClassCastException.
 */
package app.ui.handlers;

import android.widget.SeekBar;
import android.widget.TextView;

import app.appearance.DialogBinding;

// Mode 0 labels a limit in 5-minute steps; any other mode shows hours and minutes.
public final class LimitSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;

    public LimitSeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target =  target;
    }

    private final void onTouchStart(SeekBar seekBar) {
    }

    private final void onTouchEnd(SeekBar seekBar) {
    }

    private final void onSeekStart(SeekBar seekBar) {
    }

    private final void onSeekEnd(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
        switch (this.mode) {
            case 0:
                // Rounds down to a multiple of 5, so progress 37 shows Limit: 35 mins.
                int rounded = (progress / 5) * 5;
                ((TextView) this.target).setText("Limit: " + rounded + " mins");
                return;
            default:
                DialogBinding dialogBinding = (DialogBinding) this.target;

                // Progress is taken as minutes, so 135 becomes 2h 15m.
                int hours = progress / 60;
                int minutes = progress % 60;
                dialogBinding.timeText.setText(hours + "h " + minutes + "m");
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int mode = this.mode;
    }
}
