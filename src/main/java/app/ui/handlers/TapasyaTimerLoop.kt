/*
 * Polls the focus-mode clock state every 500 ms and redraws the timer screen from it for as long
 * as the calling coroutine lives. Each pass sets the elapsed time and progress, then picks one of
 * three layouts: running, paused or idle. Running is checked first, so it wins when both flags are
 * set. The loop has no exit of its own and ends only when delay throws on cancellation.
 */
package app.ui.handlers

import android.content.Context
import android.util.TypedValue
import android.view.View
import app.blocker.FocusModeController
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.TapasyaActivity
import kotlinx.coroutines.delay

internal class TapasyaTimerLoop(
    private val activity: TapasyaActivity
) {
    suspend fun run() {
        while (true) {
            val state = FocusModeController.clockState(activity)
            val binding = activity.binding

            binding.timerText.apply { text = activity.formatTime(state.elapsedOwnedMillis) }
            // This progress is set before the branch, and the idle branch later overrides it with
            // 0.
            binding.progressView.apply {
                progress = state.progress
            }

            // Theme attributes are resolved on every pass, following references, and only the
            // packed data value is kept.
            val colorPrimary = TypedValue().also {
                activity.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
            }.data
            val colorAccent = TypedValue().also {
                activity.theme.resolveAttribute(android.R.attr.colorAccent, it, true)
            }.data
            val colorError = TypedValue().also {
                activity.theme.resolveAttribute(android.R.attr.colorError, it, true)
            }.data

            val isRunning = state.selectedSessionRunning
            val isPaused = state.selectedSessionPaused
            val fragment = state.completedFragments
            val xp = state.accumulatedXp

            when {
                isRunning -> {
                    binding.statusText.text = "Focusing: ${state.currentSessionTitle}"
                    binding.progressView.apply {
                        setWaterColor(colorPrimary)
                        setBorderColor(colorPrimary)
                    }
                    binding.primaryButton.visibility = View.GONE
                    binding.pauseButton.visibility = View.VISIBLE
                    binding.stopButton.visibility = View.VISIBLE
                    binding.extraButton.visibility = View.VISIBLE
                    binding.infoRow.visibility = View.VISIBLE
                    binding.xpText.text = "\u26A1 $xp XP"
                    binding.fragmentText.text = "Fragment $fragment"
                    // Preferences are read on every tick while running; the start-time button
                    // hides only when lock_start_time_edit is true, and a missing key counts as
                    // false.
                    val prefs = activity.getSharedPreferences("tapasya_prefs", Context.MODE_PRIVATE)
                    binding.startTimeButton.visibility = if (prefs.getBoolean("lock_start_time_edit", false)) View.GONE else View.VISIBLE
                    binding.pauseLeftText.visibility = View.GONE
                }

                isPaused -> {
                    binding.statusText.text = "Paused"
                    binding.progressView.apply {
                        // amber
                        setWaterColor(0xFFFFC107.toInt())
                        setBorderColor(0xFFFFC107.toInt())
                    }
                    // Only the paused and idle branches set the primary button's label and icon;
                    // running just hides it.
                    binding.primaryButton.apply {
                        text = "Resume"
                        setIconResource(R.drawable.baseline_play_arrow_24)
                        visibility = View.VISIBLE
                    }
                    binding.pauseButton.visibility = View.GONE
                    binding.stopButton.visibility = View.VISIBLE
                    binding.extraButton.visibility = View.VISIBLE
                    binding.infoRow.visibility = View.VISIBLE
                    binding.xpText.text = "\u26A1 $xp XP"
                    binding.fragmentText.text = "Fragment $fragment"
                    binding.startTimeButton.visibility = View.GONE
                    // Remaining pause is allowance minus time already paused, e.g. 300000 − 120000
                    // gives 180000 ms. The result is passed to formatTime unclamped and can be
                    // negative.
                    val remainingPauseTime = state.pauseAllowanceMillis - state.pausedMillis
                    binding.pauseLeftText.apply {
                        text = "Pause left: ${activity.formatTime(remainingPauseTime)}"
                        visibility = View.VISIBLE
                    }
                }

                else -> {
                    // Idle hides every session control and the info row, whatever elapsed time the
                    // state reports.
                    binding.statusText.text = "Ready to Focus"
                    binding.progressView.apply {
                        progress = 0f
                        setWaterColor(colorPrimary)
                        setBorderColor(colorPrimary)
                    }
                    binding.primaryButton.apply {
                        text = "Start"
                        setIconResource(R.drawable.baseline_play_arrow_24)
                        visibility = View.VISIBLE
                    }
                    binding.pauseButton.visibility = View.GONE
                    binding.stopButton.visibility = View.GONE
                    binding.extraButton.visibility = View.GONE
                    binding.startTimeButton.visibility = View.GONE
                    binding.infoRow.visibility = View.GONE
                    binding.pauseLeftText.visibility = View.GONE
                }
            }

            // Sets the redraw cadence, so the shown time can trail the clock by up to half a
            // second.
            delay(500)
        }
    }
}
