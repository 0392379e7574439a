package app.ui.handlers;

import android.view.View;

import com.ralvotro.reality.ui.activity.SmartSleepActivity;

/**
 * Click handler that dismisses the given dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final g2.f_2 dialog;
    public final int mode;

    public DismissDialogListener(g2.f_2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        g2.f_2 dialog = this.dialog;
        
        // The mode does not change what a click does: every mode dismisses the dialog.
        switch (mode) {
            case 0: {
                boolean sleepEnabled = SmartSleepActivity.sleepEnabled;
                
                dialog.dismiss();
                break;
            }
            default: {
                boolean sleepEnabled = SmartSleepActivity.sleepEnabled;
                
                dialog.dismiss();
                break;
            }
        }
    }
}
