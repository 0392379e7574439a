/*
 * Runs one chat-screen action chosen by caseIndex: pressing send, focusing the input with the soft
 * keyboard, readying a TextView in the last message row for streamed text, or refreshing the list
 * and scrolling to its end. The streaming and refresh cases both work through the activity's
 * adapter. They set scrollPending and streamingView, and they use messages.size to find the last
 * row.
 */
package app.ui.handlers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvotro.reality.ui.activity.AIChatActivity

/**
 * caseIndex 0, 1 and 2 pick send, keyboard and streaming; every other value falls to
 * refresh-and-scroll.
 */
class AIChatRunnable(private val activity: AIChatActivity, val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                activity.binding.sendButton.performClick()
            }
            1 -> {
                // Focus is requested first because the input method only shows its keyboard for
                // the view being edited.
                activity.binding.inputField.requestFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(activity.binding.inputField, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> {
                // Find or create the text view of the last message that receives streamed text
                val adapter = activity.adapter
                val recycler = activity.binding.recyclerView
                adapter.scrollPending = true
                // The last position is size - 1, so 5 messages give 4. An empty list gives -1, and
                // a row that is off-screen, not laid out or of another holder type yields null
                // here.
                val holder = recycler.findViewHolderForAdapterPosition(adapter.messages.size - 1) as? n3.MessageViewHolder
                
                if (holder != null) {
                    val container = holder.containerMessage
                    // streamingView is not cleared first, so when no TextView is found an earlier
                    // value stays. When there are several, the first TextView child wins because
                    // of the break.
                    if (container.childCount > 0) {
                        for (i in 0 until container.childCount) {
                            val child = container.getChildAt(i)
                            if (child is TextView) {
                                adapter.streamingView = child
                                break
                            }
                        }
                    }
                }
                
                // A new view is made only when the row is bound but holds no TextView. With no
                // holder, nothing is created and streamingView may stay null.
                if (adapter.streamingView == null && holder != null) {
                    val context = recycler.context
                    val density = context.resources.displayMetrics.density
                    val contentColor = com.google.android.material.color.MaterialColors.getColor(context, com.google.android.material.R.attr.colorOnSurface, android.graphics.Color.BLACK)
                    
                    val tv = TextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        setTextColor(contentColor)
                        textSize = 15f
                        text = ""
                    }
                    holder.containerMessage.addView(tv)
                    adapter.streamingView = tv
                }
            }
            else -> {
                // Refresh the list, then scroll to the last message
                val adapter = activity.adapter
                adapter.notifyDataSetChanged()
                
                val binding = activity.binding
                val lastPos = activity.adapter.messages.size - 1
                // With an empty list, lastPos is -1 and no scroll happens; with 3 messages it
                // scrolls to position 2.
                if (lastPos >= 0) binding.recyclerView.smoothScrollToPosition(lastPos)
            }
        }
    }
}
