/*
 * Creates a sheet with the given title, sets it up, stores its id under reality_sheet_id and
 * reports the outcome by toast. Creation and setup run on the IO dispatcher; preferences, toasts
 * and refreshes stay in the caller's context.
 */
package app.ui.handlers

import android.content.SharedPreferences
import android.widget.Toast
import app.sheets.RealitySheetSetupTask
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RealitySheetCreator(
    private val activity: ProfileActivity,
    private val preferences: SharedPreferences,
    private val title: String
) {
    suspend fun run() {
        try {
            val sheetId = withContext(Dispatchers.IO) {
                RealitySheetCreateTask(activity, title)()
            }

            if (sheetId != null) {
                withContext(Dispatchers.IO) {
                    RealitySheetSetupTask(activity, sheetId)()
                }
                // The id is saved only after setup returns, so a setup exception reaches the catch
                // and leaves the stored id unchanged.
                preferences.edit().putString("reality_sheet_id", sheetId).apply()
                Toast.makeText(activity, "Reality Sheet created & mapped!", Toast.LENGTH_SHORT).show()
                activity.refreshUi()
            } else {
                Toast.makeText(activity, "Failed to create Reality Sheet", Toast.LENGTH_SHORT).show()
            }
        } catch (exception: Exception) {
            Toast.makeText(activity, "Error: ${exception.message}", Toast.LENGTH_LONG).show()
        }
        // Runs after success, a null id and caught errors alike, so success refreshes the UI
        // twice.
        activity.refreshUi()
    }
}
