/*
 * Handles the profile screen's button clicks, with the behaviour set by the action number fixed
 * when the listener is built. Connection actions pass connectService a service name, its stored
 * id, a request code and that service's coroutine block. Other actions sign in or out, or open
 * dialogs whose own listeners do the work. Sign-out clears several preference files, launches a
 * background coroutine and then refreshes the UI. Any action number above 11 shows the erase-all
 * confirmation.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.ProfileActivity
import app.ui.scroll.AutoSetupDialogFragment
import app.auth.GoogleAuthHelper
import xp.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Centralizes all interactive button listeners for ProfileActivity
 */
class ProfileActionListener(
    private val activity: ProfileActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Each service has its own request code: 1001 Tasks, 1002 Drive, 1003 Docs and 1004
            // Calendar.
            0 -> activity.connectService("Tasks", activity.tasksListId, 1001, TasksSetupCoroutine(activity, null))
            1 -> {
                // Sheet setup needs a signed-in account and a saved folder id. Without the folder
                // id, only a toast is shown.
                if (!GoogleAuthHelper.isSignedIn(activity)) {
                    activity.signIn()
                } else {
                    val folderId = activity.getSharedPreferences(activity.folderPrefsName, android.content.Context.MODE_PRIVATE)
                        .getString("reality_folder_id", null)
                    if (folderId == null) {
                        Toast.makeText(activity, "Please setup Reality Drive Folder first", Toast.LENGTH_SHORT).show()
                    } else {
                        val options = arrayOf("Create New", "Use Existing URL")
                        // DialogChoiceListener gets mode 8 and the folder id. The dialog passes it
                        // the index of the chosen option.
                        MaterialAlertDialogBuilder(activity, 0)
                            .setTitle("Reality Sheet Setup")
                            .setItems(options, DialogChoiceListener(8, activity, folderId))
                            .show()
                    }
                }
            }
            2 -> {
                if (GoogleAuthHelper.isSignedIn(activity)) {
                    // The client id and secret are read before the auth preferences are cleared.
                    // They are written back only if both existed, so signing out keeps the
                    // credentials entered through action 3.
                    val savedId = GoogleAuthHelper.getSavedId(activity)
                    val savedSecret = GoogleAuthHelper.getSavedSecret(activity)
                    
                    // Clear saved Google auth data
                    activity.getSharedPreferences("google_auth_prefs", android.content.Context.MODE_PRIVATE).edit().clear().apply()
                    // Re-save credentials if they existed
                    if (savedId != null && savedSecret != null) {
                        GoogleAuthHelper.saveCredentials(activity, savedId, savedSecret)
                    }
                    activity.getSharedPreferences("google_connector_prefs", android.content.Context.MODE_PRIVATE).edit().clear().apply()
                    
                    // Clear all related settings
                    DebugLog.log("GOOGLE AUTH: Signed out and cleared connections")
                    // Also wipes the app preferences and the folder preferences, including the
                    // reality_folder_id that action 1 checks.
                    activity.getSharedPreferences(activity.appPrefsName, android.content.Context.MODE_PRIVATE).edit().clear().apply()
                    activity.getSharedPreferences(activity.folderPrefsName, android.content.Context.MODE_PRIVATE).edit().clear().apply()
                    
                    // The coroutine runs on the IO dispatcher while refreshUi runs at once on the
                    // main thread, so the refresh does not wait for it.
                    activity.lifecycleScope.launch(Dispatchers.IO, block = SignOutCoroutine(activity, null))
                    activity.refreshUi()
                    DebugLog.log("PROFILE: Signed out")
                    Toast.makeText(activity, "Signed out", Toast.LENGTH_SHORT).show()
                } else {
                    activity.signIn()
                }
            }
            3 -> {
                // The view is inflated with a null parent because the dialog supplies the
                // container. Both fields are prefilled with the stored values, or left empty when
                // none are saved.
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_cloud_settings, null)
                val etId = dialogView.findViewById<android.widget.EditText>(R.id.et_client_id)
                val etSecret = dialogView.findViewById<android.widget.EditText>(R.id.et_client_secret)
                val clientId = activity.getSharedPreferences("google_auth_prefs", android.content.Context.MODE_PRIVATE)
                    .getString("client_id", null)
                etId.setText(clientId ?: "")
                val clientSecret = activity.getSharedPreferences("google_auth_prefs", android.content.Context.MODE_PRIVATE)
                    .getString("client_secret", null)
                etSecret.setText(clientSecret ?: "")
                
                // InputDialogListener mode 3 holds both fields and reads them only when Save is
                // pressed. Cancel has no listener and just dismisses.
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle("Google Cloud Setup")
                    .setView(dialogView)
                    .setPositiveButton("Save", InputDialogListener(etId, etSecret, activity, 3))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            4 -> activity.connectService("Drive", activity.driveFolderId, 1002, DriveSetupCoroutine(activity, null))
            5 -> activity.connectService("Docs", activity.docsId, 1003, DocsSetupCoroutine(activity, null))
            6 -> activity.connectService("Calendar", activity.calendarId, 1004, CalendarSetupCoroutine(activity, null))
            7 -> activity.finish()
            8 -> activity.showOptions()
            9 -> AutoSetupDialogFragment().show(activity.supportFragmentManager, "AutoSetupDialog")
            10 -> {
                // The Forget and Erase buttons hand the choice to ProfileDialogListener: mode 2
                // for Drive ids, mode 3 for Tasks ids and mode 1 for erasing all.
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle("Forget Google Drive Setup?")
                    .setMessage("This will remove the saved folder IDs. Your files on Google Drive will NOT be deleted.")
                    .setPositiveButton("Forget", ProfileDialogListener(activity, 2))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            11 -> {
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle("Forget Google Tasks Setup?")
                    .setMessage("This will remove the saved task list IDs.")
                    .setPositiveButton("Forget", ProfileDialogListener(activity, 3))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            else -> {
                // Reached for 12 and for any other unlisted action number, including negative
                // ones.
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle("Erase All Protocol Setup?")
                    .setMessage("This will clear all Nightly Protocol configurations, including schedules, prompts, and Google IDs.")
                    .setPositiveButton("Erase All", ProfileDialogListener(activity, 1))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }
}
