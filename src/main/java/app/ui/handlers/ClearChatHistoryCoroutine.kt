/*
 * Deletes every stored chat session and its messages, then resets the screen: clears the in-memory
 * list, refreshes the adapter and empty state, drops the current session id, closes the drawer and
 * shows a toast.
 */
package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.ui.activity.AIChatActivity

suspend fun clearChatHistory(activity: AIChatActivity) {
    val sessions = activity.chatDao.getAllSessions()
    for (session in sessions) {
        activity.chatDao.deleteMessagesForSession(session.id)
    }
    // Sessions are removed only after the loop above has deleted the messages of every session.
    for (session in sessions) {
        activity.chatDao.deleteSession(session.id)
    }
    activity.messages.clear()
    activity.adapter.notifyDataSetChanged()
    activity.updateEmptyState()
    activity.currentSessionId = null
    activity.binding.drawerLayout.close()
    Toast
        .makeText(
            activity,
            "History Cleared",
            Toast.LENGTH_SHORT,
        ).show()
}
