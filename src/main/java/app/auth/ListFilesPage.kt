package app.auth

import android.content.Context
import com.google.api.services.drive.model.File

/**
 * One page (up to [pageSize]) of the files directly in the Drive folder [folderId], newest first,
 * with id, name and modifiedTime; empty when not signed in. Blocking: call on IO.
 */
fun ListFilesPage(context: Context, folderId: String, pageSize: Int): List<File> {
    val drive = DriveServiceFactory.createDriveService(context) ?: return emptyList()
    return drive.files().list()
        .setQ("'$folderId' in parents and trashed = false")
        .setFields("files(id, name, modifiedTime)")
        .setOrderBy("modifiedTime desc")
        .setPageSize(pageSize)
        .execute()
        .files
        .orEmpty()
        .sortedByDescending { it.modifiedTime?.value ?: 0L }
}
