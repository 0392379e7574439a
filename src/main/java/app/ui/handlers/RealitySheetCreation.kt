package app.ui.handlers

import android.content.SharedPreferences
import android.widget.Toast
import com.ralvotro.reality.ui.activity.ProfileActivity

/**
 * Creates the Reality Sheet of [email]'s account in the Reality Drive folder (`reality_folder_id`
 * of [sharedPrefs]) unless [initialSpreadsheetId] names one, stores it as `reality_sheet_id` and
 * redraws the profile page ([scope]).
 */
suspend fun RealitySheetCreator(initialSpreadsheetId: String?, sharedPrefs: SharedPreferences, scope: ProfileActivity, email: String) {
    val folderId = sharedPrefs.getString("reality_folder_id", null)
    val sheetId = initialSpreadsheetId ?: folderId?.let { ProfileStatusCoroutine(scope, it).run() }
    if (sheetId != null) sharedPrefs.edit().putString("reality_sheet_id", sheetId).apply()
    Toast.makeText(scope, if (sheetId != null) "Reality Sheet created" else "Failed to create Reality Sheet", Toast.LENGTH_SHORT).show()
    scope.refreshSheetStatus()
}
