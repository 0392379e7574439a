/*
 * Stores one non-user chat message, stamped with the current time, in the chat activity's current
 * session through its chat DAO.
 */
package app.ui.handlers

import com.ralvotro.reality.data.db.ChatMessageEntity
import com.ralvotro.reality.ui.activity.AIChatActivity

class ChatMessageSaver(private val activity: AIChatActivity, private val message: String) {
    suspend fun save() {
        val entity = ChatMessageEntity(
            sessionId = activity.currentSessionId!!,
            content = message,
            isUser = false,
            timestamp = System.currentTimeMillis()
        )
        activity.chatDao.insertMessage(entity)
    }
}
