package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.BackupRestoreActivity;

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
        // mode 0 reports a backup, and success reloads the backup info. Any other mode reports a
        // restore, and success shows a restart dialog.
        switch (mode) {
            case 0: {
                // Progress is hidden first in every outcome, so no spinner is left showing.
                BackupRestoreActivity.hideProgress(this$0);
                boolean success = $result.success;
                String message = $result.message;
                if (success) {
                    Toast.makeText(this$0, "✅ " + message, Toast.LENGTH_LONG).show();
                    this$0.loadBackupInfo();
                } else if (d4.r_2.e0(message, "NEED_PERMISSION:", false)) {
                    Toast.makeText(this$0, "Please grant Google Drive access", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this$0, "❌ ".concat(message), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                BackupRestoreActivity.hideProgress(this$0);
                boolean success = $result.success;
                String message = $result.message;
                if (success) {
                    o2.b_2 builder = new o2.b_2(this$0, 0);
                    f.g params = (f.g) builder.b;
                    params.d = "✅ Restore Complete";
                    params.f = A.a_2.x(message, "\n\nPlease restart the app for all changes to take effect.");
                    // The dialog can only be closed through its OK button.
                    builder.k("OK", new DialogClickListener(this$0, 1));
                    params.m = false;
                    builder.g();
                } else if (d4.r_2.e0(message, "NEED_PERMISSION:", false)) {
                    Toast.makeText(this$0, "Please grant Google Drive access", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this$0, "❌ ".concat(message), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }

    }
}
