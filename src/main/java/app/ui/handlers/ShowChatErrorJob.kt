/*
 * Adds the exception's message, prefixed "Error:", to the chat adapter as a message flagged false.
 */
package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

class ShowChatErrorJob(
    private val activity: AIChatActivity,
    private val e: Exception
) {
    suspend fun run() {
        activity.adapter.addMessage(ChatMessage("Error: ${e.message}", false))
    }
}
