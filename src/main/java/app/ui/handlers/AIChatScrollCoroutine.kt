/*
 * Appends a new chat message to the adapter, jumps the list to its last row at once, then queues a
 * smooth scroll for after layout and hides the empty view.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

class AIChatScrollCoroutine(
    private val activity: AIChatActivity
) {
    suspend fun run() {
        activity.adapter.addMessage(ChatMessage("", false, true))
        activity.binding.recyclerView.scrollToPosition(activity.adapter.messages.size - 1)
        
        // Scroll again once the layout has updated
        activity.binding.recyclerView.post { 
            // Any exception from the delayed scroll is swallowed, so a failure leaves the earlier
            // jump as the final position.
            try {
                activity.binding.recyclerView.smoothScrollToPosition(activity.adapter.messages.size - 1)
            } catch (_: Exception) {}
        }
        activity.binding.emptyView.visibility = View.GONE
    }
}
