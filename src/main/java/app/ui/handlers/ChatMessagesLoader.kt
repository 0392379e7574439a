package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

suspend fun AIChatActivity.chatMessagesLoader(sessionId: Long) {
    val history = chatDao.getMessagesForSession(sessionId)
    // Clearing first replaces any previously shown session instead of appending to it.
    messages.clear()
    for (msg in history) {
        messages.add(ChatMessage(msg.content, msg.isUser, false, msg.timestamp))
    }
    adapter.notifyDataSetChanged()
    // Guard avoids scrolling to position -1.
    if (messages.isNotEmpty()) {
        binding.chatRecyclerView.scrollToPosition(messages.size - 1)
    }
}
