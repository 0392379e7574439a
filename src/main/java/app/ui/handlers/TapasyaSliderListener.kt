/*
 * Updates Tapasya durations from slider changes. Kinds 0 and 1 store the value in the activity's
 * minutes fields and show it through formatMinutes; other kinds store it in an IntRef and show it
 * as hours and minutes. owner and target are cast according to kind, and fromUser is ignored, so
 * changes made from code also update.
 */
package app.ui.handlers

import app.appearance.DialogCheckBinding
import app.appearance.SettingsBinding
import com.google.android.material.slider.Slider
import com.ralvotro.reality.ui.activity.TapasyaActivity
import kotlin.jvm.internal.Ref

// kind 0: target time slider, 1: pause limit slider, otherwise: hours/minutes duration slider
class TapasyaSliderListener(private val kind: Int, private val owner: Any, private val target: Any) : Slider.OnChangeListener {
    override fun onValueChange(sliderView: Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val activity = owner as TapasyaActivity
                val settings = target as SettingsBinding
                // toInt truncates, so 90.7 becomes 90.
                activity.targetTimeMins = value.toInt()
                settings.targetTimeView.text = TapasyaActivity.formatMinutes(activity.targetTimeMins)
            }
            1 -> {
                val activity = owner as TapasyaActivity
                val settings = target as SettingsBinding
                activity.pauseLimitMins = value.toInt()
                settings.pauseLimitView.text = TapasyaActivity.formatMinutes(activity.pauseLimitMins)
            }
            else -> {
                val minutes = owner as Ref.IntRef
                val dialogBinding = target as DialogCheckBinding
                minutes.element = value.toInt()
                // For example, 135 minutes shows as "2h 15m".
                dialogBinding.durationView.text = "${minutes.element / 60}h ${minutes.element % 60}m"
            }
        }
    }

}
