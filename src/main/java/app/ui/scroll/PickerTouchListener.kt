/*
 * Routes touches to target according to mode. Modes 0 and 1 cast target to ColorPickerDialog, set
 * its HSV fields and color from the touch position, and then redraw. Any other mode casts target
 * to TapDetector and updates its tap state each time a finger lifts.
 */
package app.ui.scroll

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import app.handlers.TapDetector
import app.utils.DurationUtils

// mode 0: saturation/value area, mode 1: hue strip, otherwise: tap timing on a TapDetector
class PickerTouchListener(
    val target: Any,
    val mode: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val dialog = target as ColorPickerDialog
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    // The coordinates pass through DurationUtils.clamp with bounds 0 and the view
                    // size; x 100 on a 400 px square gives saturation 0.25, and y 50 on 200 px
                    // gives value 0.75.
                    val x = DurationUtils.clamp(event.x, 0f, v.width.toFloat())
                    val y = DurationUtils.clamp(event.y, 0f, v.height.toFloat())
                    dialog.saturation = x / v.width
                    dialog.value = 1f - (y / v.height)
                    dialog.color = Color.HSVToColor(floatArrayOf(dialog.hue, dialog.saturation, dialog.value))
                    dialog.updateSatValGradient()
                    dialog.updateViews(updateContainerGradient = false)
                }
                // Returning true consumes the down event, which Android needs in order to keep
                // sending the move events that drag the cursor.
                return true
            }
            1 -> {
                val dialog = target as ColorPickerDialog
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    val x = DurationUtils.clamp(event.x, 0f, v.width.toFloat())
                    // x 150 on a 600 px strip gives hue 90.
                    dialog.hue = (x / v.width) * 360f
                    dialog.color = Color.HSVToColor(floatArrayOf(dialog.hue, dialog.saturation, dialog.value))
                    dialog.updateSatValGradient()
                    dialog.updateViews(updateContainerGradient = false)
                }
                return true
            }
            else -> {
                val detector = target as TapDetector
                if (event.action == MotionEvent.ACTION_UP) {
                    val sinceLast = System.currentTimeMillis() - detector.lastTapTime
                    // A gap over 300 ms, or a negative gap, clears singleTap before dispatch;
                    // within 300 ms, singleTap keeps the true value set after the previous
                    // dispatch.
                    if (sinceLast !in 0L..300L) {
                        detector.singleTap = false
                    }
                    detector.dispatchTap()
                    detector.singleTap = true
                    detector.lastTapTime = System.currentTimeMillis()
                }
                // Returning false leaves the event unconsumed.
                return false
            }
        }
    }
}
