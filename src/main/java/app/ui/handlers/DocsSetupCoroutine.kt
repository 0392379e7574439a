package app.ui.handlers

import app.auth.CreateDocumentAction
import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlin.coroutines.Continuation

/**
 * The Docs connector's setup, run by ProfileActivity.connectService on IO: creates a test document (CreateDocumentAction) to check Docs access.
 * Its result is the message shown.
 */
class DocsSetupCoroutine(private val activity: ProfileActivity, continuation: Continuation<*>?) : suspend (ProfileActivity) -> String {
    override suspend fun invoke(p1: ProfileActivity): String =
        (CreateDocumentAction(activity, "Reality connection test", null).invokeSuspend(Unit) as? String)?.let { "Docs access verified" } ?: throw IllegalStateException("Could not create a document")
}
