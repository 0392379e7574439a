package app.ui.handlers

import android.widget.TextView
import app.auth.DriveServiceFactory
import com.google.api.services.drive.model.File
import com.ralvotro.reality.ui.activity.ProfileActivity

/**
 * Drive auto-setup's creating part: makes (or finds) the Reality folder in the Drive root and its
 * Diary, Plan and Report folders, and returns their ids in that order. Blocking: call on IO.
 */
class CredentialsCoroutine(private val activity: ProfileActivity, private val statusView: TextView) {
    fun run(): List<String> {
        val drive = DriveServiceFactory.createDriveService(activity) ?: throw Exception("Failed to get credential")
        fun folder(name: String, parent: String): String {
            activity.setStatus(statusView, "Creating '$name' folder...")
            val q = "mimeType='application/vnd.google-apps.folder' and name='$name' and trashed=false and '$parent' in parents"
            drive.files().list().setQ(q).setFields("files(id, name)").execute().files?.firstOrNull()?.let { return it.id }
            val file = File().setName(name).setMimeType("application/vnd.google-apps.folder").setParents(listOf(parent))
            return drive.files().create(file).setFields("id").execute().id
        }
        val reality = folder("Reality", "root")
        return listOf(reality, folder("Diary", reality), folder("Plan", reality), folder("Report", reality))
    }
}
