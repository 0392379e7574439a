/*
 * Reloads events on swipe-to-refresh and pushes the activity header below the status bar when
 * window insets arrive.
 */
package app.ui.handlers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvotro.reality.ui.activity.TapasyaActivity

class TapasyaInsetsListener(private val activity: TapasyaActivity) : SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    override fun onRefresh() {
        activity.loadEvents()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding changes: the system-bar top inset plus 16 raw pixels, so 24 becomes
        // 40px. The other sides keep their current padding, and the top is recomputed rather than
        // added to, so repeated passes do not stack.
        activity.binding.headerLayout.setPadding(
            activity.binding.headerLayout.paddingLeft,
            systemInsets.top + 16,
            activity.binding.headerLayout.paddingRight,
            activity.binding.headerLayout.paddingBottom
        )
        return insets
    }
}
