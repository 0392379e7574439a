package app.ui.handlers;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.ralvotro.reality.ui.activity.ReminderActivity;

/**
 * Mode 0 labels zero as "Exact"; any other mode always shows whole minutes.
 */
public final class ReminderSliderListener implements G2.a_2 {
    public final TextView label;
    public final int mode;

    public ReminderSliderListener(TextView textView, int mode) {
        this.mode = mode;
        this.label = textView;
    }

    @Override
    public final void a(G2.f_2 sliderView, float value, boolean fromUser) {
        int mode = this.mode;
        TextView label = this.label;
        Slider slider = (Slider) sliderView;
        int requestCode = ReminderActivity.requestCode;

        switch (mode) {
            case 0:
                // The cast truncates, so 4.9 shows "4 min".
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
