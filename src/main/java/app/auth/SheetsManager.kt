package app.auth

/**
 * The Reality Sheet's checks on Drive.
 */
object SheetsManager {
    /** Verifies that [sheetId] is a spreadsheet the signed-in account can open. Blocking: call on IO. */
    @Suppress("FunctionName")
    fun ChatReplyTask(context: android.content.Context, sheetId: String): Boolean {
        val drive = DriveServiceFactory.createDriveService(context) ?: return false
        return drive.files().get(sheetId).setFields("id,mimeType").execute().mimeType == "application/vnd.google-apps.spreadsheet"
    }
}
