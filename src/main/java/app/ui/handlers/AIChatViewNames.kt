package app.ui.handlers

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.button.MaterialButton
import com.ralvotro.reality.databinding.ActivityAiChatBinding

/*
 * The names the AI chat handlers use (other versions') for the views of ActivityAiChatBinding.
 * This layout has no empty-list view and no scroll-to-bottom button (the chat greets in a message
 * instead): emptyView and fabScrollToBottom are views outside the screen, so their steps show
 * nothing.
 */
val ActivityAiChatBinding.proModeButton get() = btnModePro
val ActivityAiChatBinding.messageInput get() = etMessage
val ActivityAiChatBinding.inputField get() = etMessage
val ActivityAiChatBinding.sendButton get() = btnSend
val ActivityAiChatBinding.statusText get() = tvThinking
val ActivityAiChatBinding.recyclerView get() = recyclerChat
val ActivityAiChatBinding.chatRecyclerView get() = recyclerChat
val ActivityAiChatBinding.rvChat get() = recyclerChat
val ActivityAiChatBinding.chatList get() = recyclerChat
val ActivityAiChatBinding.emptyView get() = View(root.context)
val ActivityAiChatBinding.fabScrollToBottom get() = View(root.context)

/** The Pro button's tint: a MaterialButton tints its icon. */
var MaterialButton.imageTintList: ColorStateList?
    get() = iconTint
    set(value) { iconTint = value }

/*
 * PopupAIChatActivity's names (another version's popup layout): its chat part is this layout's
 * popup header, which AIChatActivity hides and the popup shows; the header's expand and close
 * buttons are its primary and secondary actions. This layout has no welcome view.
 */
val ActivityAiChatBinding.chatLayout get() = popupHeader
val ActivityAiChatBinding.welcomeLayout get() = View(root.context)
val ActivityAiChatBinding.primaryActionView get() = btnPopupExpand
val ActivityAiChatBinding.secondaryActionView get() = btnPopupClose
