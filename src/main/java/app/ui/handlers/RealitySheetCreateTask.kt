package app.ui.handlers

import android.content.Context
import app.auth.DriveServiceFactory
import com.google.api.services.drive.model.File

/** Creates an empty Google Sheet named [title] on Drive and returns its id (null when signed out). Blocking: call on IO. */
class RealitySheetCreateTask(private val context: Context, private val title: String) {
    operator fun invoke(): String? {
        val drive = DriveServiceFactory.createDriveService(context) ?: return null
        val file = File().setName(title).setMimeType("application/vnd.google-apps.spreadsheet")
        return drive.files().create(file).setFields("id").execute().id
    }
}
