/*
 * Verifies the account held in mail.element through GoogleAuthHelper, then hands the result to
 * onSignInResult.
 */
package app.ui.handlers

import app.auth.GoogleAuthHelper
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileSyncCoroutine2(activity: ProfileActivity, mail: kotlin.jvm.internal.Ref.ObjectRef<String?>) {
    // Runs on the IO dispatcher inside the helper
    val isSuccess = GoogleAuthHelper.verifyAccount(activity, mail.element)

    // Switching to the main dispatcher makes onSignInResult run on the UI thread, whatever
    // dispatcher the caller used.
    withContext(Dispatchers.Main) {
        onSignInResult(isSuccess, activity)
    }
}
