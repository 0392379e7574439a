/*
 * Runnable that, when run, hides the backup screen's progress indicator and then shows a long
 * toast carrying the exception's message; the mode picks only the wording.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.ralvotro.reality.ui.activity.BackupRestoreActivity;

// Reports a failed backup (mode 0) or restore (any other mode).
public final class BackupResultRunnable implements Runnable {
    public final BackupRestoreActivity activity;
    public final Exception error;
    public final int mode;

    public BackupResultRunnable(BackupRestoreActivity activity, Exception error, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        BackupRestoreActivity activity = this.activity;
        
        // Both branches hide the progress before showing the toast. The error must be non-null,
        // since getMessage is called on it; a null message simply appears as the text null.
        switch (this.mode) {
            case 0:
                BackupRestoreActivity.hideProgress(activity);
                Toast.makeText(activity, "❌ Backup failed: " + error.getMessage(), 1).show();
                return;
            default:
                BackupRestoreActivity.hideProgress(activity);
                Toast.makeText(activity, "❌ Restore failed: " + error.getMessage(), 1).show();
                return;
        }
    }
}
