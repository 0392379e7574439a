package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

/**
 * Sends the chat's query with its history to the provider and returns the reply
 * (AIChatActivity.fetchAiResponse, which streams it into the last message).
 */
class SendChatCoroutine(
    private val activity: AIChatActivity,
    private val provider: String,
    private val query: String,
    private val model: String,
    private val history: ArrayList<ChatMessage>
) {
    suspend fun run(): String = activity.fetchAiResponse(history, query, model, provider)
}
