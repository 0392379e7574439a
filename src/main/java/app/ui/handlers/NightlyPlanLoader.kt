/*
 * Loads the available dates from NightlyRepository into the activity, then enables the previous
 * and next buttons only when some date lies before or after the current date, dimming disabled
 * ones to 0.3 alpha.
 */
package app.ui.handlers

import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyPlanActivity

class NightlyPlanLoader(private val activity: NightlyPlanActivity) {

    suspend fun load() {
        activity.events = NightlyRepository.getAvailableDates(activity)
        
        val prev = activity.events.any { it.isBefore(activity.date) }
        val next = activity.events.any { it.isAfter(activity.date) }
        
        activity.binding.apply {
            prevButton.isEnabled = prev
            prevButton.alpha = if (prev) 1.0f else 0.3f
            
            nextButton.isEnabled = next
            nextButton.alpha = if (next) 1.0f else 0.3f
        }
    }
}
