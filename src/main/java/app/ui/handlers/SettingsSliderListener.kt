/*
 * Reacts to slider changes. Modes 0 and 1 redraw the appearance preview on every change. Other
 * modes edit the usage limit, and only for changes made by the user.
 */
package app.ui.handlers

import com.google.android.material.slider.Slider
import com.ralvotro.reality.utils.StrictModeGuard
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.ui.base.BaseActivity
import android.widget.Toast

/**
 * Generic Listener for simple slider adjustments.
 * - Modes 0 and 1: AppearanceActivity preview
 * - Any other mode: usage limit (UsageLimitActivity)
 */
class SettingsSliderListener(
    private val activity: BaseActivity,
    private val mode: Int
) : Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (mode) {
            0 -> (activity as AppearanceActivity).updatePreview()
            1 -> (activity as AppearanceActivity).updatePreview()
            else -> {
                val act = activity as UsageLimitActivity
                if (fromUser) {
                    // Raising the limit is blocked while strict mode is on
                    if (!StrictModeGuard.isUnlocked(act) && value > act.usageData.limitInMinutes) {
                        Toast.makeText(act, "Increase limit locked by Strict Mode.", Toast.LENGTH_SHORT).show()
                        // Setting the value in code calls this listener again with fromUser false,
                        // which skips this branch, so the reset does not repeat.
                        act.binding.sliderLimit.setValue(act.usageData.limitInMinutes.toFloat())
                    } else {
                        act.usageData.limitInMinutes = value.toInt()
                        // Splits the minutes for display; for example, 95 gives 1h 35m.
                        val h = act.usageData.limitInMinutes / 60
                        val m = act.usageData.limitInMinutes % 60
                        act.binding.tvCurrentLimit.text = "${h}h ${m}m"
                        act.onLimitChanged()
                    }
                }
            }
        }
    }
}
