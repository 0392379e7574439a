package app.ui.handlers

import com.ralvotro.reality.data.model.ChatMessage

/** A chat message row's click action, as ClickActionListener kind 20 invokes it. */
typealias ItemCallback = (ChatMessage) -> Unit

/**
 * The row callbacks of a list: a chat message's click, long press and check box, and a sleep
 * session's start, end and sync buttons (SmartSleepActivity's session list, through
 * ProfileClickListener). A list sets the callbacks its rows have; the others do nothing.
 */
class ChatController(
    val onItemClick: ItemCallback = {},
    val onItemLongClick: (ChatMessage?) -> Unit = {},
    val onItemToggled: (ChatMessage, Boolean) -> Unit = { _, _ -> },
    val onStartClick: (SleepSessionUiModel) -> Unit = {},
    val onEndClick: (SleepSessionUiModel) -> Unit = {},
    val onSyncClick: (SleepSessionUiModel) -> Unit = {}
)
