/*
 * Handles the buttons of strict-mode dialogs that read the same text field. An action of 0 checks
 * a password to unlock, and 1 confirms learning a custom page. Any other value sets a new password
 * and turns strict mode on.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.StrictModeActivity

class StrictModePasswordListener(
    private val input: EditText,
    private val activity: StrictModeActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                // Only hashes are compared, so the typed password is never checked against stored
                // plain text.
                val enteredHash = StrictModeActivity.hashPassword(input.text.toString())
                if (enteredHash == activity.strictData.passwordHash) {
                    activity.unlock()
                } else {
                    Toast.makeText(activity, "Incorrect Password", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                var name = input.text.toString()
                // An empty entry falls back to "Custom Page", so both the title and
                // ActionClickListener get a non-empty name.
                if (name.isEmpty()) name = "Custom Page"
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Learn: $name")
                    .setMessage("A draggable overlay will appear.\n\n1. Navigate to the Settings page\n2. Tap 'Block This' when on the correct page")
                    .setPositiveButton("Start", ActionClickListener(13, name, activity))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            else -> {
                val password = input.text.toString()
                // The minimum is 4 characters: "abc" is rejected with a toast and "abcd" is
                // accepted.
                if (password.length >= 4) {
                    activity.strictData.modeType = "PASSWORD"
                    activity.strictData.passwordHash = StrictModeActivity.hashPassword(password)
                    activity.strictData.isEnabled = true
                    activity.strictData.timerEndTime = 0L
                    activity.strictData.forgotPasswordTimerEndTime = 0L
                    // Every field is set before saveStrictData, so the saved data holds all of
                    // them. refreshUi runs afterwards, so the screen shows the new state.
                    activity.saveStrictData()
                    activity.refreshUi()
                    Toast.makeText(activity, "Strict Mode Activated with Password!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "Password must be at least 4 characters", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
