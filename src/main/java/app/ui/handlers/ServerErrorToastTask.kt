/*
 * Shows a long toast with "Server Error: " followed by messageRef as a plain number, then resets
 * the activity's verify button.
 */
package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.ui.activity.RealityProActivity

internal class ServerErrorToastTask(private val activity: RealityProActivity, private val messageRef: Int) {
    fun show() {
        val message = messageRef
        Toast.makeText(activity, "Server Error: $message", Toast.LENGTH_LONG).show()
        activity.resetVerifyButton()
    }
}
