package app.ui.handlers

import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyReportActivity

suspend fun loadNightlyDates(activity: NightlyReportActivity) {
    activity.reports = NightlyRepository.getAvailableDates(activity)
    // A button is enabled only if some report date is strictly before or after the current date.
    // Disabled buttons are dimmed to 30% opacity.
    val hasPrev = activity.reports.any { it.isBefore(activity.date) }
    val hasNext = activity.reports.any { it.isAfter(activity.date) }

    activity.binding.prevButton.isEnabled = hasPrev
    activity.binding.prevButton.alpha = if (hasPrev) 1f else 0.3f

    activity.binding.nextButton.isEnabled = hasNext
    activity.binding.nextButton.alpha = if (hasNext) 1f else 0.3f
}
