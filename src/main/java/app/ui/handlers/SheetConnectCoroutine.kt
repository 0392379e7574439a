/*
 * Checks a spreadsheet id for the profile screen and stores it if the check passes. The check runs
 * off the main thread, and toasts report the outcome.
 */
package app.ui.handlers

import android.content.SharedPreferences
import android.widget.Toast
import app.auth.SheetsManager
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun connectSheet(
    activity: ProfileActivity,
    sheetId: String,
    prefs: SharedPreferences
) {
    try {
        // The check runs on IO, and the id is saved only when it returns true.
        val success = withContext(Dispatchers.IO) {
            SheetsManager.ChatReplyTask(activity, sheetId)
        }
        if (success) {
            prefs.edit().putString("reality_sheet_id", sheetId).apply()
            Toast.makeText(activity, "Sheet connected & mapped!", Toast.LENGTH_SHORT).show()
            activity.refreshSheetStatus()
        } else {
            Toast.makeText(activity, "Failed to verify sheet.", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_LONG).show()
    }
    // The status is refreshed after every outcome, including an exception.
    activity.refreshSheetStatus()
}
