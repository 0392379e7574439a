/*
 * Handles every click on the AI chat screen, and the constructor's mode picks the action: 0
 * toggles pro mode, 1 clears history, 2 opens the drawer, 3 resets the conversation, 4 opens AI
 * settings, and any other value acts as send or stop. All the state it touches, such as isProMode,
 * isGenerating, messages and the adapter, lives on the given AIChatActivity, so listeners on
 * different buttons share that state through the activity.
 */
package app.ui.handlers

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.color.MaterialColors
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.ChatMessage
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.AISettingsActivity
import kotlinx.coroutines.launch

class AIChatClickListener(private val chatActivity: AIChatActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                chatActivity.isProMode = !chatActivity.isProMode
                
                // Both tints are read from the theme on each click and fall back to gray or blue
                // when the attribute is missing.
                val colorNormal = MaterialColors.getColor(chatActivity, com.google.android.material.R.attr.colorOnSurfaceVariant, android.graphics.Color.GRAY)
                val colorPro = MaterialColors.getColor(chatActivity, com.google.android.material.R.attr.colorPrimary, android.graphics.Color.BLUE)

                if (chatActivity.isProMode) {
                    chatActivity.requireBinding().proModeButton.imageTintList = ColorStateList.valueOf(colorPro)
                    Toast.makeText(chatActivity, "Pro Mode Activated (Agentic Tools)", Toast.LENGTH_SHORT).show()
                } else {
                    chatActivity.requireBinding().proModeButton.imageTintList = ColorStateList.valueOf(colorNormal)
                    Toast.makeText(chatActivity, "Normal Mode Activated", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                // Clearing runs as a coroutine in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed first.
                chatActivity.lifecycleScope.launch { clearChatHistory(chatActivity) }
            }
            2 -> {
                // Drawer on the start side (Gravity.START)
                val drawerLayout = chatActivity.requireBinding().drawerLayout
                drawerLayout.openDrawer(8388611)
            }
            3 -> {
                // The session id is cleared and the message list emptied before the full refresh,
                // then one assistant message is added as the only entry.
                chatActivity.currentSessionId = null
                chatActivity.messages.clear()
                chatActivity.adapter.notifyDataSetChanged()
                chatActivity.adapter.addMessage(ChatMessage("Reviewing fresh context...", isFromUser = false))
            }
            4 -> {
                chatActivity.startActivity(Intent(chatActivity, AISettingsActivity::class.java))
            }
            else -> {
                // Blank or whitespace-only input does nothing; a send sets the flag and swaps in
                // the close icon before sendMessage, so the next tap takes the stop branch.
                if (!chatActivity.isGenerating) {
                    val text = chatActivity.requireBinding().messageInput.text.toString().trim()
                    if (text.isNotEmpty()) {
                        chatActivity.isGenerating = true
                        chatActivity.requireBinding().sendButton.setImageResource(R.drawable.baseline_close_24)
                        chatActivity.sendMessage(text)
                        chatActivity.requireBinding().messageInput.text?.clear()
                    }
                } else {
                    // This branch cancels nothing itself: it only clears the flag, records the
                    // stop in the chat and history, and restores the idle UI.
                    chatActivity.isGenerating = false
                    chatActivity.requireBinding().statusText.text = "Stopped by user."
                    chatActivity.adapter.addMessage(ChatMessage("⛔ Stopped by user.", isFromUser = false, isActionMessage = false))
                    chatActivity.appendToHistory("Stopped by user.")
                    chatActivity.requireBinding().sendButton.setImageResource(R.drawable.baseline_send_24)
                    chatActivity.requireBinding().statusText.visibility = View.GONE
                }
            }
        }
    }
}
