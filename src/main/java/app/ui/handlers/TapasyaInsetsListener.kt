package app.ui.handlers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.ralvotro.reality.ui.activity.TapasyaActivity

class TapasyaInsetsListener(private val activity: TapasyaActivity) : O0.j_2, OnApplyWindowInsetsListener {
    override fun a() {
        activity.loadEvents()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding changes: status-bar inset plus 16 raw pixels. Left, right and
        // bottom keep their current values.
        activity.binding.headerLayout.setPadding(
            activity.binding.headerLayout.paddingLeft,
            systemInsets.top + 16,
            activity.binding.headerLayout.paddingRight,
            activity.binding.headerLayout.paddingBottom
        )
        // Insets go back unconsumed, so child views still receive them.
        return insets
    }
}
