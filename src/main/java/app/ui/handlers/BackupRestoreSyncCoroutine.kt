package app.ui.handlers

import com.ralvotro.reality.ui.activity.BackupRestoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.GsonProvider

/**
 * Downloads the chosen backup and restores it ([fileIds]: the backup files picked; the backup
 * manager keeps one document), then shows the result as the restore button does.
 */
suspend fun BackupRestoreSyncCoroutine(activity: BackupRestoreActivity, fileIds: Set<String>) {
    val progress = BackupProgressCallback(1, activity)
    try {
        val result = withContext(Dispatchers.IO) { GsonProvider.restoreBackup(activity) { p, s -> progress(p, s) } }
        BackupRestoreRunnable(activity, result, 1).run()
    } catch (e: Exception) {
        BackupResultRunnable(activity, e, 1).run()
    }
}
