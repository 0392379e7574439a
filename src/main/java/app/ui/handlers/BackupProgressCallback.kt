/*
 * Runs on the caller's thread and posts a progress runnable to the activity's UI thread,
 * collapsing any nonzero mode to 1.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.BackupRestoreActivity

internal class BackupProgressCallback(
    private val mode: Int,
    private val activity: BackupRestoreActivity
) {
    operator fun invoke(progress: Float, status: String) {
        activity.runOnUiThread(
            BackupRestoreProgressRunnable(activity, progress, status, if (mode == 0) 0 else 1)
        )
    }
}
