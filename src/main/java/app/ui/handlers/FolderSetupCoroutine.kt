/*
 * Fetches four folder ids through CredentialsCoroutine on the IO dispatcher, stores them in the
 * activity's preferences, and reports progress through the status view and indicator. On success
 * it shows completion, waits a second, closes the dialog, refreshes the activity and toasts; any
 * exception instead shows the error, waits two seconds, closes the dialog and toasts the failure.
 */
package app.ui.handlers

import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FolderSetupCoroutine(
    private val activity: ProfileActivity,
    private val progressIndicator: LinearProgressIndicator,
    private val dialog: AlertDialog,
    private val statusView: TextView
) {
    suspend fun run() {
        try {
            // Step 1: Authenticate
            activity.updateStatus(statusView, "Getting credentials...")
            // The result is read by index 0 to 3, mapping to the reality, diary, plan and report
            // folder ids in that order.
            val credentials = withContext(Dispatchers.IO) { CredentialsCoroutine(activity, statusView).run() }
            
            // Step 2: Save folder ids to SharedPreferences
            activity.updateStatus(statusView, "Saving configuration...")
            // apply writes asynchronously, so the ids are in memory immediately but may reach disk
            // later.
            activity.getSharedPreferences(activity.prefsName, android.content.Context.MODE_PRIVATE).edit()
                .putString("reality_folder_id", credentials[0])
                .putString("diary_folder_id", credentials[1])
                .putString("plan_folder_id", credentials[2])
                .putString("report_folder_id", credentials[3])
                .apply()
            
            activity.updateStatus(statusView, "✅ Setup complete!")
            // Switching off indeterminate mode before setting 100 shows a full bar instead of the
            // animation.
            progressIndicator.apply {
                isIndeterminate = false
                progress = 100
            }
            
            // The pause keeps the success message visible before the dialog closes.
            delay(1000)
            dialog.dismiss()
            
            // Refresh UI to show the new folders
            activity.refreshUi()
            Toast.makeText(activity, "Folders created successfully!", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // When the exception has no message the text reads "Error: null".
            activity.updateStatus(statusView, "❌ Error: ${e.message}")
            e.printStackTrace()
            progressIndicator.isIndeterminate = false
            
            // The longer pause leaves the error readable before dismissal.
            delay(2000)
            dialog.dismiss()
            Toast.makeText(activity, "Failed: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
