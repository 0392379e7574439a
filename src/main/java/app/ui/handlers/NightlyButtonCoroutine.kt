/*
 * Sets the nightly action button's text and enabled state for a numeric state code, after first
 * checking the time window stored in nightly_prefs. Outside the window the button is disabled and
 * shows a fixed label, whatever the state. Inside it, states 1, 3 and 4 show a label with the
 * button disabled, states 0, 2 and 5 leave it enabled, and any other code keeps the previous text
 * with the button enabled.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.actionButton

/**
 * Updates the main nightly action button text/state based on current state.
 */
class NightlyButtonCoroutine(
    private val activity: NightlyActivity
) : suspend (Int) -> Unit {

    override suspend fun invoke(state: Int) {
        val prefs = activity.getSharedPreferences("nightly_prefs", 0)
        // 1320 and 1439 are used only when the start or end key has not been stored.
        if (!NightlyActivity.isWithinWindow(prefs.getInt("nightly_start_time", 1320), prefs.getInt("nightly_end_time", 1439))) {
            activity.binding.actionButton.isEnabled = false
            activity.binding.actionButton.text = "Outside Window"
            return
        }

        activity.binding.actionButton.isEnabled = true
        when (state) {
            0 -> {
                activity.binding.actionButton.text = "Start Nightly Protocol"
            }
            1 -> {
                activity.binding.actionButton.text = "Creating Diary..."
                activity.binding.actionButton.isEnabled = false
            }
            2 -> {
                activity.binding.actionButton.text = "Analyze Day"
            }
            3 -> {
                activity.binding.actionButton.text = "Analyzing..."
                activity.binding.actionButton.isEnabled = false
            }
            4 -> {
                activity.binding.actionButton.text = "Review Complete"
                activity.binding.actionButton.isEnabled = false
            }
            5 -> {
                activity.binding.actionButton.text = "Create Plan"
            }
        }
    }
}
