/*
 * Loads the dates that have nightly reports and stores them, sorted oldest first, in the activity.
 * It then enables or dims the previous and next buttons depending on whether any report falls
 * before or after the shown date.
 */
package app.ui.handlers

import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyReportActivity
import java.time.LocalDate

suspend fun loadNightlyDates(activity: NightlyReportActivity) {
    activity.reports = NightlyRepository.getAvailableDates(activity).map(LocalDate::parse).sorted()
    val hasPrev = activity.reports.any { it.isBefore(activity.date) }
    val hasNext = activity.reports.any { it.isAfter(activity.date) }

    activity.binding.btnPrevDate.isEnabled = hasPrev
    // Disabled buttons are drawn at 30% opacity.
    activity.binding.btnPrevDate.alpha = if (hasPrev) 1f else 0.3f

    activity.binding.btnNextDate.isEnabled = hasNext
    activity.binding.btnNextDate.alpha = if (hasNext) 1f else 0.3f
}
