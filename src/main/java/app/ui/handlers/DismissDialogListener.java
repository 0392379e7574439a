/*
 * Click handler that closes a bottom sheet. Both mode branches read
 * SmartSleepActivity.sleepEnabled and then dismiss the given dialog, so the mode makes no
 * difference to the outcome.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ralvotro.reality.ui.activity.SmartSleepActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int mode;

    /**
     * The dialog must be non-null, since every click calls dismiss on it.
     */
    public DismissDialogListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;

        BottomSheetDialog dialog = this.dialog;
        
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
