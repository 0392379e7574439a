package app.ui.handlers

import app.auth.FetchTaskListsAction
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlin.coroutines.Continuation

/**
 * The Tasks connector's setup, run by ProfileActivity.connectService on IO: reads the account's task lists (FetchTaskListsAction) and reports how many.
 * Its result is the message shown.
 */
class TasksSetupCoroutine(private val activity: ProfileActivity, continuation: Continuation<*>?) : suspend (ProfileActivity) -> String {
    override suspend fun invoke(p1: ProfileActivity): String =
        (FetchTaskListsAction(activity, null).invokeSuspend(Unit) as? List<*>)?.let { "${it.size} task lists found" } ?: throw IllegalStateException("Could not read task lists")
}
