package app.ui.handlers

import android.widget.Toast
import app.healthconnect.DiaryRepository
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import java.time.Instant

class HealthSleepSyncTask(
    private val activity: HealthDashboardActivity,
    private val start: Instant,
    private val end: Instant
) {
    suspend fun sync() {
        val repo = DiaryRepository(activity)
        // Load sleep data for the range widened by 12 hours on each side
        val fetchStart = start.minus(java.time.Duration.ofHours(12))
        val fetchEnd = end.plus(java.time.Duration.ofHours(12))
        
        // Example: a 00:00–24:00 range loads from 12:00 the previous day to 12:00 the next day.
        repo.loadSleep(fetchStart, fetchEnd)
        
        // Sync over the selected range itself
        repo.syncSleep(start, end, null)
        
        // If loading or syncing throws, neither the toast nor the reload happens.
        Toast.makeText(activity, "Adjusted sleep data synced", Toast.LENGTH_SHORT).show()
        
        // Reload and Update
        activity.reloadData()
    }
}
