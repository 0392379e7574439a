/*
 * Refreshes the appearance screen whenever the chip selection changes, and pads a view so its
 * content clears the system bars.
 */
package app.ui.handlers

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.ralvotro.reality.ui.activity.AppearanceActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class AppearanceListener(private val activity: AppearanceActivity, private val mode: Int) : ChipGroup.OnCheckedStateChangeListener, OnApplyWindowInsetsListener {
    override fun onCheckedChanged(
        chipGroup: ChipGroup,
        selectedIds: List<Int>
    ) {
        // Only mode 2 saves settings, and it saves before calling updateUi. Every other mode value
        // only refreshes.
        when (mode) {
            1 -> activity.updateUi()
            2 -> {
                activity.saveSettings()
                activity.updateUi()
            }
            3 -> activity.updateUi()
            else -> activity.updateUi()
        }
    }

    /**
     * Example: at density 2.0 with a 48px bottom inset, the bottom padding is 16*2+48 = 80px. The
     * insets are returned unconsumed, so views further down still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        
        // Keeps the system bar insets and adds 16dp below the navigation bar
        view.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            (16 * activity.resources.displayMetrics.density + systemBars.bottom).toInt()
        )
        
        return insets
    }
}
