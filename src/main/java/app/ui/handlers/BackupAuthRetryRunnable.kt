/*
 * Runnable that clears the backup screen's loading state and then starts the recovery intent
 * carried by a UserRecoverableAuthIOException, letting the user grant access. Kind 0 hides the
 * overlay view directly; every other kind goes through BackupRestoreActivity.hideLoading instead.
 */
package app.ui.handlers

import android.view.View
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.ralvotro.reality.ui.activity.BackupRestoreActivity

class BackupAuthRetryRunnable(
    private val activity: BackupRestoreActivity,
    private val exception: UserRecoverableAuthIOException,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val act = activity
                act.binding.loadingOverlay.visibility = View.GONE
                // The exception's intent is the screen the user must complete before the backup
                // call can succeed.
                val intent = exception.intent
                act.startActivity(intent)
            }
            1 -> {
                val act = activity
                BackupRestoreActivity.hideLoading(act)
                val intent = exception.intent
                act.startActivity(intent)
            }
            else -> {
                val act = activity
                BackupRestoreActivity.hideLoading(act)
                val intent = exception.intent
                act.startActivity(intent)
            }
        }
    }
}
