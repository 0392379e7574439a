/*
 * Adds one fixed bot message saying Gemini streaming is unsupported; nothing is streamed.
 */
package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

suspend fun geminiStreamCoroutine(activity: AIChatActivity) {
    activity.adapter.addMessage(ChatMessage("Gemini streaming not yet supported.", isUser = false))
}
