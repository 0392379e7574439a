/*
 * Long-click listener whose integer action code picks one of four behaviours: opening the system
 * app-details screen, toasting a description, copying text to the clipboard, or forwarding a chat
 * message to the controller's callback. The owner and the item are stored untyped and cast inside
 * each branch, so callers must pair each code with matching types or a ClassCastException is
 * thrown. Every branch returns true, consuming the long click.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import com.ralvotro.reality.data.model.ChatMessage as ChatMessage2
import com.ralvotro.reality.ui.activity.LauncherActivity
import com.ralvotro.reality.ui.activity.PromptEditorActivity

class LongClickHandler(
    val actionType: Int,
    val parentObj: Any,      // Owning activity, context or controller
    val itemData: Any?       // Item data (app info, text or message)
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        when (actionType) {
            0 -> { // Open app info
                val activity = parentObj as LauncherActivity
                val appInfo = itemData as ApplicationInfo
                val context = activity.baseContext
                val packageName = appInfo.packageName
                try {
                    val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // NEW_TASK is needed because the intent is started from the base context
                        // rather than the activity itself.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The package: scheme tells the settings screen which app's details to
                        // show.
                        data = Uri.parse("package:$packageName")
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    android.widget.Toast.makeText(context, "Unable to open app info", android.widget.Toast.LENGTH_SHORT).show()
                }
                return true
            }
            1 -> { // Show description
                val activity = parentObj as PromptEditorActivity
                val text = itemData as String
                android.widget.Toast.makeText(activity, text, android.widget.Toast.LENGTH_SHORT).show()
                return true
            }
            2 -> { // Copy message content
                val context = parentObj as Context
                val text = itemData as String
                val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The label only describes the clip; the copied content is the item text.
                val clip = android.content.ClipData.newPlainText("Chat Message", text)
                clipboard.setPrimaryClip(clip)
                android.widget.Toast.makeText(context, "Message copied", android.widget.Toast.LENGTH_SHORT).show()
                return true
            }
            else -> { // Forward the item to the controller's long-click action
                val controller = parentObj as ChatController
                val step = itemData as ChatMessage2?
                val longClickAction = controller.onItemLongClick
                longClickAction.invoke(step)
                return true
            }
        }
    }
}
