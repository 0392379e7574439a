/*
 * Tries an automatic sign-in with a stored Google token, reading and exchanging it on IO. On
 * success the signed-in state is applied on Main; otherwise manual entry is opened.
 */
package app.ui.handlers

import app.auth.GoogleStoredToken
import app.auth.GoogleTokenExchange
import xp.DebugLog
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileAutoSignIn(
    private val activity: ProfileActivity
) {
    suspend fun run() {
        val storedToken = withContext(Dispatchers.IO) { GoogleStoredToken().run() }
        var tokenExchangeSuccess = false

        if (storedToken != null) {
            tokenExchangeSuccess = withContext(Dispatchers.IO) { GoogleTokenExchange(activity, storedToken).run() }
            if (tokenExchangeSuccess) {
                withContext(Dispatchers.Main) { ProfileSignInCoroutine2(activity, null).invokeSuspend(Unit) }
            } else {
                DebugLog.log("PROFILE: Auto-Sign-in token exchange failed. Falling back to manual entry.")
            }
        }

        // The flag is still false both when no token was stored and when the exchange failed, so
        // both cases end here.
        if (!tokenExchangeSuccess) {
            withContext(Dispatchers.Main) { ManualProfileEntry(activity).run() }
        }
    }
}
