/*
 * Looks up a Drive file by exact name, skipping trashed files and optionally limiting the search
 * to one parent folder, and returns the first match's id. Every failure yields null instead of
 * throwing, and exceptions are logged first.
 */
package app.auth

import android.content.Context
import xp.DebugLog
import app.auth.DriveServiceFactory.createDriveService

suspend fun findDriveFileId(context: Context, fileName: String, parentId: String?): String? {
    return try {
        // With no Drive service this returns null at once, without logging.
        val drive = createDriveService(context) ?: return null
        // Values are escaped so a quote cannot end the literal early; O'Brien becomes O\'Brien.
        var query = "name = '${escapeQueryValue(fileName)}' and trashed = false"
        if (parentId != null) {
            query += " and '${escapeQueryValue(parentId)}' in parents"
        }
        // Only the first match is fetched, so with duplicate names only one id comes back.
        val result = drive.files().list()
            .setQ(query)
            .setFields("files(id, name)")
            .setPageSize(1)
            .execute()
        if (result.files.isNotEmpty()) result.files[0].id else null
    } catch (e: Exception) {
        DebugLog.logError(e, StringBuilder("DRIVE API: Error searching file - "))
        null
    }
}

// Escapes backslashes and single quotes so a value cannot break out of its quoted query literal.
private fun escapeQueryValue(value: String): String =
    value.replace("\\", "\\\\").replace("'", "\\'")
