package app.ui.handlers

import app.auth.FindOrCreateFolder
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlin.coroutines.Continuation

/**
 * The Drive connector's setup, run by ProfileActivity.connectService on IO: finds or creates the Reality folder on Drive (FindOrCreateFolder) and keeps its id.
 * Its result is the message shown.
 */
class DriveSetupCoroutine(private val activity: ProfileActivity, continuation: Continuation<*>?) : suspend (ProfileActivity) -> String {
    override suspend fun invoke(p1: ProfileActivity): String =
        ((FindOrCreateFolder(activity, null).invokeSuspend(Unit) as? Pair<*, *>)?.first as? String)?.let { activity.getSharedPreferences(activity.folderPrefsName, android.content.Context.MODE_PRIVATE).edit().putString("reality_folder_id", it).apply(); "Reality folder ready" } ?: throw IllegalStateException("Could not reach Drive")
}
