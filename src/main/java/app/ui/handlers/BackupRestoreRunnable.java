/*
 * Reports a finished backup or restore on BackupRestoreActivity: it hides the progress indicator,
 * then shows success, a Drive-permission prompt or the error text from the BackupResult. Mode 0
 * refreshes the backup info on success; any other mode shows a non-cancelable "Restore Complete"
 * dialog asking for a restart.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ralvotro.reality.ui.activity.BackupRestoreActivity;

import kotlin.text.StringsKt;
import xp.BackupResult;

public final class BackupRestoreRunnable implements java.lang.Runnable {
    public final int mode;

    public final BackupRestoreActivity this$0;

    public final BackupResult $result;

    public BackupRestoreRunnable(BackupRestoreActivity $parent_alias, BackupResult $result, int mode) {
        this.mode=mode;
        this.this$0=$parent_alias;
        this.$result=$result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BackupRestoreActivity.hideProgress(this$0);
                boolean success = $result.getSuccess();
                String message = $result.getMessage();
                if (success) {
                    Toast.makeText(this$0, "✅ " + message, Toast.LENGTH_LONG).show();
                    this$0.loadBackupInfo();
                } else if (StringsKt.startsWith(message, "NEED_PERMISSION:", false)) {
                    Toast.makeText(this$0, "Please grant Google Drive access", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this$0, "❌ ".concat(message), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                BackupRestoreActivity.hideProgress(this$0);
                boolean success = $result.getSuccess();
                String message = $result.getMessage();
                if (success) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this$0, 0);
                    builder.setTitle("✅ Restore Complete");
                    builder.setMessage(message + "\n\nPlease restart the app for all changes to take effect.");
                    builder.setPositiveButton("OK", new DialogClickListener(this$0, 1));
                    // Back presses and outside taps don't dismiss the dialog; it closes through
                    // its OK button, wired to DialogClickListener with mode 1.
                    builder.setCancelable(false);
                    builder.show();
                } else if (StringsKt.startsWith(message, "NEED_PERMISSION:", false)) {
                    Toast.makeText(this$0, "Please grant Google Drive access", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this$0, "❌ ".concat(message), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }

    }
}
