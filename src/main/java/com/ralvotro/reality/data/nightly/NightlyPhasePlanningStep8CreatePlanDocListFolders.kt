/*
 * Lists the non-trashed folders directly under realityFolderId, sorted by name, fetching only each
 * folder's id and name. execute() blocks the calling thread because no dispatcher switch happens
 * here.
 */
package com.ralvotro.reality.data.nightly

import com.google.api.services.drive.Drive
import com.google.api.services.drive.model.File

internal class NightlyPhasePlanningStep8CreatePlanDocListFolders(
    private val driveService: Drive,
    private val realityFolderId: String
) {
    suspend fun invoke(): List<File> {
        val foldersResult =
            driveService
                .files()
                .list()
                .setQ(
                    "'$realityFolderId' in parents and mimeType = 'application/vnd.google-apps.folder' and trashed = false"
                )
                .setOrderBy("name")
                .setFields("files(id, name)")
                .execute()
        // A null files list from the response becomes an empty list.
        return foldersResult.files ?: emptyList()
    }
}
