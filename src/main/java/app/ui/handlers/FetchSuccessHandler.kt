package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.ui.activity.RealityProActivity

/**
 * Acts on the licence server's answer to a verification code: "VALID" stores Reality Pro as
 * verified for the account the code was asked for (RealityProActivity.isProVerified reads it);
 * any other answer refuses the code, and the verify button is usable again.
 */
internal class FetchSuccessHandler(private val response: String, private val activity: RealityProActivity) {
    fun handle() {
        val email = activity.userId
        if (response == "VALID" && email != null) {
            activity.getSharedPreferences(RealityProActivity.PREFS, android.content.Context.MODE_PRIVATE).edit()
                .putBoolean(RealityProActivity.proVerifiedKey(email), true).apply()
            Toast.makeText(activity, "Reality Pro unlocked", Toast.LENGTH_LONG).show()
            activity.refreshStatus()
        } else {
            Toast.makeText(activity, "Invalid code", Toast.LENGTH_LONG).show()
            activity.resetVerifyButton()
        }
    }
}
