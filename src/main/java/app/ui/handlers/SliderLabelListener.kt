/*
 * Keeps a label in step with a slider. It truncates the slider value to an integer and formats it
 * with TapasyaActivity.formatSliderValue, and both kinds do the same thing.
 */
package app.ui.handlers

import android.widget.TextView
import com.ralvotro.reality.ui.activity.TapasyaActivity

class SliderLabelListener(private val label: TextView, private val activity: TapasyaActivity, private val kind: Int) : com.google.android.material.slider.Slider.OnChangeListener {
    override fun onValueChange(slider: com.google.android.material.slider.Slider, value: Float, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // toInt truncates, so 29.9 shows as 29.
                label.text = TapasyaActivity.formatSliderValue(value.toInt())
            }
            else -> {
                val minutes = value.toInt()
                label.text = TapasyaActivity.formatSliderValue(minutes)
            }
        }
    }
}
