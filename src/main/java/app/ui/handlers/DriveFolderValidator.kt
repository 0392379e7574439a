/*
 * Checks that each non-null Drive ID passed in names a folder. It builds a Drive client from the
 * credential GoogleAuthHelper returns for the activity. validate then makes one blocking metadata
 * request per ID, in order from primary to quaternary, and throws at the first failure.
 */
package app.ui.handlers

import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.ralvotro.reality.ui.activity.ProfileActivity
import app.auth.GoogleAuthHelper

class DriveFolderValidator(
    val activity: ProfileActivity,
    val primaryFolderId: String?,
    val secondaryFolderId: String?,
    val tertiaryFolderId: String?,
    val quaternaryFolderId: String?
) {
    suspend fun validate() {
        // A null credential aborts before any network request is made.
        val credential = GoogleAuthHelper.getCredential(activity) ?: throw Exception("Failed to get credential")
        val driveService = Drive.Builder(
            AndroidHttp.newCompatibleTransport(),
            GsonFactory.getDefaultInstance(),
            credential
        ).setApplicationName("Reality").setRootUrl(GoogleAuthHelper.rootUrl(Drive.DEFAULT_ROOT_URL)).build()

        // Null IDs are dropped, so if all four are null, validate returns without making any
        // request.
        val foldersToValidate = listOf(primaryFolderId, secondaryFolderId, tertiaryFolderId, quaternaryFolderId)
            .filterNotNull()

        for (folderId in foldersToValidate) {
            // Only id, name and mimeType are requested; execute blocks the calling coroutine's
            // thread, and its exceptions propagate out of validate.
            val file = driveService.files().get(folderId)
                .setFields("id,name,mimeType")
                .execute()

            if (file.mimeType != "application/vnd.google-apps.folder") {
                throw Exception("$folderId is not a folder")
            }
        }
    }
}
