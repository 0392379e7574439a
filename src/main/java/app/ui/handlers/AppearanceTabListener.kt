/*
 * Handles tab selection on the appearance screen in one of two ways, chosen by kind. Kind 0
 * switches colour editing between light and dark mode: it saves the outgoing mode's colours before
 * loading the other mode's. Any other kind shows one of five settings sections and hides the rest.
 */
package app.ui.handlers

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.ralvotro.reality.ui.activity.AppearanceActivity

class AppearanceTabListener(private val activity: AppearanceActivity, private val kind: Int) : TabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                // This runs before currentMode changes, so unsaved edits are stored under the mode
                // being left rather than the new one.
                activity.saveCurrentColors(activity.currentMode)
                // A null tab counts as dark, because only position 0 yields light.
                activity.currentMode = if (tab?.position == 0) "light" else "dark"
                activity.binding.textEditingMode.text =
                    "Editing: ${if (activity.currentMode == "light") "Light" else "Dark"} Mode Colors"
                activity.loadColors(activity.currentMode)
            }
            else -> {
                // Show/hide sections based on selected tab
                val b = activity.binding
                // Every section is hidden first, so a null or unknown position leaves all five
                // hidden.
                b.sectionPalette.visibility = View.GONE
                b.sectionVisuals.visibility = View.GONE
                b.sectionPrecision.visibility = View.GONE
                b.sectionTypography.visibility = View.GONE
                b.sectionElite.visibility = View.GONE
                when (tab?.position) {
                    0 -> b.sectionPalette.visibility = View.VISIBLE
                    1 -> b.sectionVisuals.visibility = View.VISIBLE
                    2 -> b.sectionPrecision.visibility = View.VISIBLE
                    3 -> b.sectionTypography.visibility = View.VISIBLE
                    4 -> b.sectionElite.visibility = View.VISIBLE
                }
            }
        }
    }
}
