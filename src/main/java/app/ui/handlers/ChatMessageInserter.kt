/*
 * Suspending helper that saves a user chat message. If the activity has no current session, it
 * first creates one titled from the message and tells the activity about it.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.ChatMessageEntity
import com.ralvotro.reality.data.db.ChatSession
import com.ralvotro.reality.ui.activity.AIChatActivity

class ChatMessageInserter(
    private val activity: AIChatActivity,
    private val message: String
) {

    suspend fun insert() {
        if (activity.currentSessionId == null) {
            // The title is the first 30 characters plus "...", and the dots are added even to
            // short text, so "Hi" gives "Hi...".
            val title = message.take(30) + "..."
            val newSession = ChatSession(title = title)
            activity.currentSessionId = activity.chatDao.insertSession(newSession)
            activity.onSessionCreated()
        }
        // The !! cannot fail on this path: the branch above assigns the id whenever it was null.
        val sessionId = activity.currentSessionId!!
        val userMsg = ChatMessageEntity(
            sessionId = sessionId,
            content = message,
            isUser = true,
            timestamp = System.currentTimeMillis()
        )
        activity.chatDao.insertMessage(userMsg)
    }
}
