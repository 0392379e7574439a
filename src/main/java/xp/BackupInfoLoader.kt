package xp

import android.content.Context
import app.auth.DownloadDriveFile
import app.auth.FindOrCreateFolder
import app.auth.GoogleAuthHelper
import app.auth.ListFilesPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Metadata-only loader used by UI to show last backup time and counts.
 *
 * If the backup file exists but its content cannot be downloaded, the Drive
 * file metadata (modifiedTime) is used instead.
 */
suspend fun loadBackupInfo(context: Context): BackupInfo {
    return try {
        if (!GoogleAuthHelper.isSignedIn(context)) {
            return BackupInfo(isAvailable = false)
        }

        // A failure while resolving the backup folder is reported as no backup, without logging.
        val folderId = try {
            withContext(Dispatchers.IO, FindOrCreateFolder(context, null) as suspend CoroutineScope.() -> Pair<String, Boolean>).first
        } catch (e: Exception) {
            return BackupInfo(isAvailable = false)
        }

        val files = withContext(Dispatchers.IO) { ListFilesPage(context, folderId, 50) }
        // Only the first 50 entries of the folder are searched, so a backup beyond that page reads
        // as no backup.
        val backupFile = files.firstOrNull { it.name == "reality_backup.json" }
            ?: return BackupInfo(isAvailable = false)

        val bytes = withContext(Dispatchers.IO, DownloadDriveFile(context, backupFile.id, null) as suspend CoroutineScope.() -> ByteArray?)

        if (bytes != null) {
            val json = JSONObject(String(bytes, Charsets.UTF_8))
            // Missing "metadata" or malformed JSON throws, reaching the outer catch and reporting
            // no backup.
            val metadata = json.getJSONObject("metadata")

            // Parse categories to ensure version match logic in UI can work
            val categoriesJson = metadata.optString("categoriesIncluded", "[]")
            // Malformed category JSON yields an empty list instead of failing the whole lookup.
            val categories = try {
                // The subclassed token keeps the List<String> element type, which erasure would
                // otherwise drop.
                val type = StringListTypeToken().type
                GsonProvider.gson.fromJson<List<String>>(categoriesJson, type)
            } catch (e: Exception) { emptyList<String>() }

            return BackupInfo(
                isAvailable = true,
                timestamp = metadata.optLong("timestamp", 0L),
                appVersion = metadata.optString("appVersion", ""),
                categories = categories,
                fileSizeBytes = bytes.size.toLong()
            )
        }

        // Fallback: metadata-only info when the file content could not be downloaded.
        return BackupInfo(
            isAvailable = true,
            timestamp = backupFile.modifiedTime?.value ?: 0L
        )
    } catch (e: Exception) {
        DebugLog.log("BackupManager: Error getting backup info - ${e.message}")
        BackupInfo(isAvailable = false)
    }
}
