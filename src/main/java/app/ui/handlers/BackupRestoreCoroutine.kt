package app.ui.handlers

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.ralvotro.reality.ui.activity.BackupRestoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.GsonProvider

suspend fun BackupRestoreActivity.backupRestoreCoroutine() {
    // The consent catch must stay ahead of the generic Exception catch, or consent would never be
    // requested.
    try {
        val info = withContext(Dispatchers.IO) {
            GsonProvider.loadBackupInfo(this@backupRestoreCoroutine)
        }
        // Posting to the UI thread covers callers that started this coroutine off the main thread.
        runOnUiThread { showBackupInfo(info) }
    } catch (e: UserRecoverableAuthIOException) {
        // Drive access needs the user's consent
        runOnUiThread { requestConsent(e) }
    } catch (e: Exception) {
        runOnUiThread { showLoadError() }
    }
}
