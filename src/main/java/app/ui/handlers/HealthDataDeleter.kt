/*
 * Deletes diary health records in a time range picked by a dialog index, shows a toast, then
 * reloads the dashboard. Each range is built in the system time zone and passed to
 * DiaryRepository.deleteRange.
 */
package app.ui.handlers

import android.widget.Toast
import app.healthconnect.DiaryRepository
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Deletes health data for a given date range index
 * (0 = today, 1 = yesterday, 2 = last week, anything else = all time).
 */
internal suspend fun HealthDashboardActivity.deleteHealthData(which: Int, options: Array<String>) {
    val repo = DiaryRepository(this)
    val today = LocalDate.now()
    
    val range = when (which) {
        0 -> {
            // Today's window starts at 18:00 the evening before. For example, on the 10th it runs
            // from the 9th at 18:00 to the 10th at 23:59.
            val start = today.minusDays(1).atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant()
            val end = today.atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant()
            Pair(start, end)
        }
        1 -> {
            val start = today.minusDays(2).atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant()
            val end = today.minusDays(1).atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant()
            Pair(start, end)
        }
        2 -> Pair(
            today.minusDays(7).atStartOfDay(ZoneId.systemDefault()).toInstant(),
            Instant.now()
        )
        else -> Pair(Instant.EPOCH, Instant.now())
    }
    
    repo.deleteRange(range.first, range.second)
    
    // options must have an entry at index which, or this line throws.
    Toast.makeText(this, "Data deleted for: ${options[which]}", Toast.LENGTH_SHORT).show()
    
    this.refresh()
    if (which == 0) {
        this.refreshToday()
    }
}
