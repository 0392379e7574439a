package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity
import kotlinx.coroutines.launch

suspend fun AIChatActivity.chatSessionsLoader() {
    val sessions = chatDao.getAllSessions()
    sessionAdapter.sessions = sessions
    sessionAdapter.notifyDataSetChanged()
    
    // The first session returned becomes current only when none is selected yet. Its messages load
    // in a separate coroutine.
    if (currentSessionId == null && sessions.isNotEmpty()) {
        val id = sessions.first().id
        currentSessionId = id
        lifecycleScope.launch { chatMessagesLoader(id) }
    } else if (sessions.isEmpty() && messages.isEmpty()) {
        adapter.addMessage(ChatMessage("Hello! I am Reality. Tap the sparkle icon to toggle Pro Mode.", false))
    }
}
