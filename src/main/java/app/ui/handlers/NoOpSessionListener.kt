/*
 * A listener that ignores every chat message and looping flag.
 */
package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage

internal object NoOpSessionListener : (ChatMessage, Boolean) -> Unit {
    override fun invoke(msg: ChatMessage, isLooping: Boolean) {}
}
