/*
 * Sends one chat query and delivers the reply to the chat screen. UI steps run on Main and the
 * chat call runs on IO. The try expression yields the reply string, and that string is always
 * passed to chatReplyCoroutine on Main, even when it is an error text.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.AIChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AIChatSendJob(
    private val activity: AIChatActivity,
    private val provider: String,
    private val query: String,
    private val model: String,
    private val currentHistory: ArrayList<com.ralvotro.reality.data.model.ChatMessage>
) {
    suspend fun run() {
        val reply = try {
            if (provider == "Gemini") {
                withContext(Dispatchers.Main) { geminiStreamCoroutine(activity) } 
                "Gemini streaming not yet supported." // Placeholder
            } else {
                // If working status is off, skip showing status and fetch directly
                if (activity.workingStatusEnabled) {
                    // The working status is shown on Main first, so it is visible before
                    // SendChatCoroutine produces the reply on IO.
                    withContext(Dispatchers.Main) { ShowWorkingStatusCoroutine(activity, null).invokeSuspend(Unit) }
                    withContext(Dispatchers.IO) { SendChatCoroutine(activity, provider, query, model, currentHistory).run() }
                } else {
                    // Working status off - call fetchReply directly
                    activity.fetchReply(currentHistory, query, model, provider)
                }
            }
        } catch (e: Exception) {
            // A failure does two things: it adds an error bubble, and it also becomes the reply
            // string.
            withContext(Dispatchers.Main) { ShowChatErrorJob(activity, e).run() }
            "Error: ${e.message}"
        }
        withContext(Dispatchers.Main) { chatReplyCoroutine(activity, provider, reply) }
    }
}
