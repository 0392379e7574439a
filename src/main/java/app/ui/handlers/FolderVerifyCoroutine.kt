/*
 * Validates the chosen folder ids off the main thread, then writes the non-null ones into the
 * activity's private preferences and refreshes the profile screen. If validation throws, nothing
 * is saved, the dialog stays open and a long toast shows the exception message. Callers launch it
 * from the activity's lifecycle scope, so the toasts and view updates run on that scope's
 * dispatcher.
 */
package app.ui.handlers

import android.content.Context
import android.widget.Toast
import com.ralvotro.reality.ui.activity.ProfileActivity
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies the given folder ids, then stores them in the [ProfileActivity] preferences.
 */
suspend fun FolderVerifyCoroutine(
    host: ProfileActivity,
    realityFolderId: String?,
    diaryFolderId: String?,
    planFolderId: String?,
    reportFolderId: String?,
    currentDialog: AlertDialog
) {
    try {
        Toast.makeText(host, "Verifying folders...", Toast.LENGTH_SHORT).show()
        
        // Only the validation moves to the IO dispatcher, and execution resumes on the caller's
        // context afterwards, so the code below can touch views.
        withContext(Dispatchers.IO) {
            DriveFolderValidator(
                host,
                realityFolderId,
                diaryFolderId,
                planFolderId,
                reportFolderId
            ).validate()
        }
        
        val sharedPref = host.getSharedPreferences(host.prefsName, Context.MODE_PRIVATE)
        sharedPref.edit().apply {
            // A null id skips its key, which leaves any previously stored value for that folder
            // unchanged instead of clearing it.
            realityFolderId?.let { putString("reality_folder_id", it) }
            diaryFolderId?.let { putString("diary_folder_id", it) }
            planFolderId?.let { putString("plan_folder_id", it) }
            reportFolderId?.let { putString("report_folder_id", it) }
            apply()
        }
        
        // The dialog closes only after a successful save, so a failed check leaves it open for
        // correction.
        currentDialog.dismiss()
        host.updateFolderViews()
        Toast.makeText(host, "Folders verified and saved!", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(host, "Verification failed: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
