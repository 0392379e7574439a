/*
 * Slider listener that writes the slider's value, in whole minutes, into a label on each change.
 * Mode 0 shows a zero value as Exact, and other modes always use the N min form.
 */
package app.ui.handlers;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.ralvotro.reality.ui.activity.ReminderActivity;

public final class ReminderSliderListener implements Slider.OnChangeListener {
    public final TextView label;
    public final int mode;

    public ReminderSliderListener(TextView textView, int mode) {
        this.mode = mode;
        this.label = textView;
    }

    @Override
    public final void onValueChange(Slider sliderView, float value, boolean fromUser) {
        int mode = this.mode;
        TextView label = this.label;
        Slider slider = (Slider) sliderView;
        int requestCode = ReminderActivity.requestCode;

        switch (mode) {
            case 0:
                // The cast truncates, so 0.7 becomes 0 and reads Exact, while 4.9 reads 4 min.
                int minutes = (int) value;
                // Zero minutes means the reminder fires at the exact time
                label.setText(minutes == 0 ? "Exact" : minutes + " min");
                return;
            default:
                label.setText((int) value + " min");
                return;
        }
    }
}
