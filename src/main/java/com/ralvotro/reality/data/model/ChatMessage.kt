package com.ralvotro.reality.data.model

/**
 * One row of the AI chat: the text, whether the user wrote it, whether it is a note of the app
 * (an action such as a stop or a tool run) rather than a reply, when it was written, whether it is
 * the reply still being written, the link it opens and its checked state. The code also names it
 * app.ui.models.ChatMessage, app.ui.adapters.ChatMessage and n3.ChatMessage, and calls isUser
 * isFromUser.
 */
data class ChatMessage(
    val text: String,
    val isUser: Boolean,
    val isActionMessage: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val isTyping: Boolean = false,
    val linkUrl: String? = null,
    var checked: Boolean = false
) {
    constructor(text: String, isFromUser: Boolean, isActionMessage: Boolean = false) :
        this(text, isFromUser, isActionMessage, System.currentTimeMillis())
}
