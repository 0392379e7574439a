/*
 * Finishes a chat reply: hides the scroll button, shows the reply as a typing message when
 * streaming or on Gemini, saves it, scrolls down and resets the send button.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

suspend fun chatReplyCoroutine(activity: AIChatActivity, provider: String, result: String) {
    activity.binding.fabScrollToBottom.visibility = View.GONE
    
    // With streaming enabled or for Gemini, show the reply as a typing message
    if (activity.isGeminiStreamEnabled || provider == "Gemini") {
        activity.adapter.addMessage(ChatMessage(result, isUser = false, isTyping = true))
        activity.binding.rvChat.scrollToPosition(activity.adapter.itemCount - 1)
    }
    
    activity.saveHistory(result)
    
    // Posted so the scroll runs after UI work already queued on the list.
    activity.binding.rvChat.post { activity.scrollToBottom() }
    
    activity.isTyping = false
    activity.binding.btnSend.setImageResource(R.drawable.baseline_send_24)
}
