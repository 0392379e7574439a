/*
 * Suspending AIChatActivity extension that appends a ChatMessage announcing the command being
 * executed to the activity's chat adapter.
 */
package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity

val showExecutingMessage: suspend AIChatActivity.(String) -> Unit = { command ->
    adapter.addMessage(ChatMessage("⚙️ Executing: $command...", false, false))
}
