/*
 * Finds the app's folder tree in the user's Drive and reports progress to a status view. It builds
 * a Drive client from the stored credential and searches the Drive root for a non-trashed folder
 * named Reality. It then lists that folder's direct subfolders and writes the Diary, Plan and
 * Report folder IDs into the caller's refs. The results come back only through those refs, and
 * when the root folder is missing they stay untouched.
 */
package app.ui.handlers

import android.widget.TextView
import app.auth.GoogleAuthHelper
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlin.jvm.internal.Ref

suspend fun findDriveFolders(
    activity: ProfileActivity,
    rootFolderIdRef: Ref.ObjectRef<String?>,
    statusView: TextView,
    diaryIdRef: Ref.ObjectRef<String?>,
    planIdRef: Ref.ObjectRef<String?>,
    reportIdRef: Ref.ObjectRef<String?>
) {
    // This throws when no credential is available, so the caller must catch it before any Drive
    // request is made.
    val credential = GoogleAuthHelper.getCredential(activity) ?: throw Exception("Failed to get credential")
    val drive = Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential)
        .setApplicationName("Reality").setRootUrl(GoogleAuthHelper.rootUrl(Drive.DEFAULT_ROOT_URL))
        .build()

    // Find Reality folder at ROOT level ONLY
    activity.setStatus(statusView, "Looking for 'Reality' folder in root...")
    val query = "mimeType='application/vnd.google-apps.folder' and name='Reality' and trashed=false and 'root' in parents"
    val result = drive.files().list().setQ(query).setFields("files(id, name)").execute()
    
    if (result.files.isNotEmpty()) {
        // If several matching folders exist, the first one in the returned list is used.
        rootFolderIdRef.element = result.files[0].id
        activity.setStatus(statusView, "✓ Found Reality: ${rootFolderIdRef.element}")
        
        // Find sub-folders directly inside Reality folder
        val subQuery = "mimeType='application/vnd.google-apps.folder' and '${rootFolderIdRef.element}' in parents and trashed=false"
        val subResult = drive.files().list().setQ(subQuery).setFields("files(id, name)").execute()
        
        subResult.files?.forEach { file ->
            when {
                // Names are matched case-insensitively and checked in this order, so "Diary Plan"
                // counts only as Diary. When two folders match the same name, the later one
                // overwrites the earlier ID.
                file.name.contains("Diary", true) -> { diaryIdRef.element = file.id; activity.setStatus(statusView, "✓ Found Diary: ${file.name}") }
                file.name.contains("Plan", true) -> { planIdRef.element = file.id; activity.setStatus(statusView, "✓ Found Plan: ${file.name}") }
                file.name.contains("Report", true) -> { reportIdRef.element = file.id; activity.setStatus(statusView, "✓ Found Report: ${file.name}") }
            }
        }
    } else {
        activity.setStatus(statusView, "⚠ No 'Reality' folder found in root")
    }
}
