package app.ui.handlers

import app.auth.GoogleStoredToken
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.CoroutineScope
import xp.DebugLog
import kotlin.coroutines.Continuation

/**
 * Sign-out's background part, launched on IO after the tokens are cleared: drops any
 * authorization code still waiting to be exchanged.
 */
class SignOutCoroutine(private val activity: ProfileActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        GoogleStoredToken.code = null
        DebugLog.log("GOOGLE AUTH: Sign-out complete")
    }
}
