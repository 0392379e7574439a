package app.ui.handlers

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import app.auth.GoogleAuthHelper
import com.ralvotro.reality.ui.activity.ProfileActivity

/**
 * Saves the Google Cloud client id and secret typed in the profile's setup dialog (code 3).
 */
class InputDialogListener(
    private val etId: EditText,
    private val etSecret: EditText,
    private val activity: ProfileActivity,
    private val code: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val id = etId.text.toString().trim()
        val secret = etSecret.text.toString().trim()
        if (id.isEmpty() || secret.isEmpty()) {
            Toast.makeText(activity, "Client ID and secret are required", Toast.LENGTH_SHORT).show()
            return
        }
        GoogleAuthHelper.saveCredentials(activity, id, secret)
        Toast.makeText(activity, "Credentials saved", Toast.LENGTH_SHORT).show()
        activity.refreshUi()
    }
}
