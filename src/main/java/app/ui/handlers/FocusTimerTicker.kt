/*
 * Polls the focus mode state every 500 ms and redraws the full-screen timer: elapsed time,
 * water-fill progress, and the status text, button label, icon and reset button for the running,
 * paused or ready state. The loop has no exit condition, so it ends only when its coroutine is
 * cancelled at the delay.
 */
package app.ui.handlers

import android.graphics.Color
import android.view.View
import app.blocker.FocusModeController
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AmoledFocusActivity
import kotlinx.coroutines.delay

suspend fun tickFocusTimer(activity: AmoledFocusActivity) {
    while (true) {
        val state = FocusModeController.getState(activity)

        activity.binding.apply {
            // For example, 3725000 ms gives 3725 s, which is shown as 01:02:05.
            val seconds = state.elapsedTimeMs / 1000
            timerText.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
            waterView.progress = state.progress
            // Both colors are set to white on every tick, so the gray water from a paused tick
            // does not remain after resuming.
            waterView.waterColor = Color.WHITE
            waterView.borderColor = Color.WHITE

            if (state.isRunning) {
                statusText.text = "Deep Focus"
                actionButton.text = "Pause"
                actionButton.setIconResource(R.drawable.baseline_pause_24)
                resetButton.visibility = View.VISIBLE
            } else if (state.isPaused) {
                statusText.text = "Paused"
                waterView.waterColor = Color.DKGRAY
                actionButton.text = "Resume"
                actionButton.setIconResource(R.drawable.baseline_play_arrow_24)
                resetButton.visibility = View.VISIBLE
            } else {
                statusText.text = "Ready"
                actionButton.text = "Start"
                actionButton.setIconResource(R.drawable.baseline_play_arrow_24)
                resetButton.visibility = View.GONE
            }
        }
        delay(500)
    }
}
