/*
 * Countdown that rewrites a button's label once a second while time remains. When it ends, it
 * enables the button, relabels it and attaches a click listener built from the activity and the
 * dialog.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ralvotro.reality.ui.activity.BlockActivity;

// Keeps the button disabled until the countdown ends.
public final class BlockCountdownTimer extends CountDownTimer {
    public final Button button;
    public final BlockActivity activity;
    public final AlertDialog target;

    public BlockCountdownTimer(Button button, BlockActivity activity, AlertDialog dialog, long millisInFuture) {
        // Ticks every 1000 ms until millisInFuture has passed in total.
        super(millisInFuture, 1000L);
        this.button = button;
        this.activity = activity;
        this.target = dialog;
    }

    @Override
    public final void onFinish() {
        this.button.setText("Open App");
        this.button.setEnabled(true);

        this.button.setOnClickListener(new ClickActionListener(3, this.activity, this.target));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows as Wait 4s.
        long seconds = millisUntilFinished / 1000;
        Button button = this.button;
        button.setText("Wait " + seconds + "s");
    }
}
