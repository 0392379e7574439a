/*
 * Appends a message line to a TextView and scrolls its enclosing ScrollView to the bottom; both
 * kinds do the same.
 */
package app.ui.handlers

import android.view.View
import android.widget.ScrollView
import android.widget.TextView

class ScrollAppendRunnable(private val view: TextView, private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The as? cast skips scrolling when the parent is not a ScrollView.
                view.append("$message\n")
                (view.parent as? ScrollView)?.fullScroll(View.FOCUS_DOWN)
            }
            else -> {
                view.append("$message\n")
                (view.parent as? ScrollView)?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

}
