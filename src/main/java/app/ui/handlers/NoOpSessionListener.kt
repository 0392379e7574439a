package app.ui.handlers

import app.ui.models.ChatMessage

/**
 * Accepts every message and looping flag and does nothing with either.
 */
internal object NoOpSessionListener : (ChatMessage, Boolean) -> Unit {
    override fun invoke(msg: ChatMessage, isLooping: Boolean) {}
}
