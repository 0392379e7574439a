/*
 * Runs CreateSpreadsheet's invokeSuspend with the activity and a status string on the IO
 * dispatcher, returning its result cast as a nullable String.
 */
package app.ui.handlers

import app.auth.CreateSpreadsheet
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileStatusCoroutine(
    private val activity: ProfileActivity,
    private val statusView: String
) {
    suspend fun run() = withContext(Dispatchers.IO) { CreateSpreadsheet(activity, statusView, null).invokeSuspend(Unit) as String? }
}
