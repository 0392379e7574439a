/*
 * Dialog button handler whose behaviour is chosen by mode. Modes 0 and 1 only read a static
 * requestCode from BlockActivity or StrictModeActivity, and every other mode reads
 * SupportUsActivity.items and dismisses the dialog.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.ralvotro.reality.ui.activity.BlockActivity;
import com.ralvotro.reality.ui.activity.StrictModeActivity;
import com.ralvotro.reality.ui.activity.SupportUsActivity;

import java.util.List;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                int requestCode = BlockActivity.requestCode;
                
                break;
            }
            case 1: {
                int requestCode = StrictModeActivity.requestCode;
                
                break;
            }
            default: {
                List list = SupportUsActivity.items;
                
                // Only this branch dismisses the dialog explicitly.
                dialogInterface.dismiss();
                break;
            }
        }
    }
}
