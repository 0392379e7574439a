package app.ui.handlers

import android.widget.EditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.ProfileActivity

/**
 * Asks the user to paste the authorization code (or the whole redirect URL) from the consent
 * page; ProfileUrlDialogListener kind 1 signs in with it.
 */
class ManualProfileEntry(private val activity: ProfileActivity) {
    fun run() {
        val input = EditText(activity)
        input.hint = "Authorization code"
        MaterialAlertDialogBuilder(activity, 0)
            .setTitle("Paste Authorization Code")
            .setMessage("After allowing access, paste the code (or the whole address) the browser shows.")
            .setView(input)
            .setPositiveButton("Sign In", ProfileUrlDialogListener(input, activity, 1))
            .setNegativeButton("Cancel", null)
            .show()
    }
}
