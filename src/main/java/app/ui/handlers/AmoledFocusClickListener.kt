/*
 * Handles taps on the AMOLED focus screen by the mode fixed at construction: 0 closes it, 1
 * toggles the session through FocusModeController, and any other value stops the session as not
 * completed, then closes.
 */
package app.ui.handlers

import android.view.View
import app.blocker.FocusModeController
import com.ralvotro.reality.ui.activity.AmoledFocusActivity

class AmoledFocusClickListener(
    private val activity: AmoledFocusActivity,
    private val mode: Int // 0=exit, 1=start/pause/resume, other=stop
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val state = FocusModeController.getState(activity)
                if (state.isRunning) {
                    FocusModeController.pause(activity)
                } else if (state.isPaused) {
                    FocusModeController.resume(activity)
                } else {
                    // 3600000 ms is one hour; 15 * 60 * 1000 is 900000 ms, fifteen minutes.
                    FocusModeController.start(activity, "Tapasya", 3600000L, 15 * 60 * 1000L)
                }
            }
            else -> {
                FocusModeController.stop(activity, completed = false)
                activity.finish()
            }
        }
    }
}
