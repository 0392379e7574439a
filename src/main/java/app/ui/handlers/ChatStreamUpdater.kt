/*
 * Writes streamed reply text into the last chat message and scrolls the list. When streaming, the
 * live text view is set directly; otherwise the adapter row is redrawn.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.AIChatActivity
import kotlin.jvm.internal.Ref

internal class ChatStreamUpdater(
    private val activity: AIChatActivity,
    private val text: String,
    private val counter: Ref.IntRef
) {
    operator fun invoke() {
        run {
            val adapter = activity.adapter
            if (adapter.messages.isNotEmpty()) {
                val lastIndex = adapter.messages.size - 1
                val lastMsg = adapter.messages[lastIndex]
                // Only a reply at the end is overwritten; if the user's message is last, nothing
                // changes.
                if (!lastMsg.isUser) {
                    adapter.messages[lastIndex] = lastMsg.copy(text = text)
                    if (adapter.isStreaming && adapter.streamingTextView != null) {
                        adapter.streamingTextView?.text = text
                    } else {
                        adapter.notifyItemChanged(lastIndex)
                    }
                }
            }
        }
        // The counter is read but not changed here; scrolling happens when it is 0, 5, 10 and so
        // on.
        if (counter.element % 5 == 0) {
            activity.binding().chatList.scrollToPosition(activity.adapter.messages.size - 1)
        }
    }
}
