package app.ui.handlers

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.core.content.edit
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import xp.DebugLog

suspend fun ProfileActivity.profileSignInCoroutine(
    prefKey: String,
    profileName: String,
    requestCode: Int,
    block: suspend ProfileActivity.() -> String
) {
    try {
        // Run the action on the IO dispatcher
        val resultMsg = withContext(Dispatchers.IO) {
            profileSyncCoroutine(block)
        }
        // Written only after the action returns, so a failed or consent-pending action leaves the
        // flag unset.
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit {
            putBoolean(prefKey, true)
        }
        DebugLog.log("PROFILE: $profileName SUCCESS - $resultMsg")
        Toast.makeText(this@profileSignInCoroutine, "$profileName: $resultMsg", Toast.LENGTH_LONG).show()
        updateUi()
    } catch (e: UserRecoverableAuthIOException) {
        // Keep the pending action so it can be rerun once the consent screen returns with
        // requestCode.
        running = profileName
        runnable = { runProfileAction(profileName, prefKey, requestCode, block) }
        DebugLog.log("PROFILE: $profileName needs permission, showing consent...")
        startActivityForResult(e.intent, requestCode)
    } catch (e: Throwable) {
        // Falls back to the class name, since some throwables carry no message.
        val msg = e.message ?: e.javaClass.simpleName
        val stackTrace = Log.getStackTraceString(e)
        DebugLog.log("PROFILE: $profileName CRASHED - $msg\n$stackTrace")
        Toast.makeText(this@profileSignInCoroutine, "$profileName: $msg", Toast.LENGTH_LONG).show()
        e.printStackTrace()
    }
}
