/*
 * Builds an XP series for the last dayCount days, oldest first. It reads each day's stats from the
 * database in the caller's context, then passes the points and MM/dd labels to the activity's
 * chart on the main thread.
 */
package app.ui.handlers

import com.github.mikephil.charting.data.Entry
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class ReflectionStatsLoader(private val activity: ReflectionDetailActivity) {
    suspend fun load() {
        val db = AppDatabase.getDatabase(activity.applicationContext)
        val xpPoints = ArrayList<Entry>()
        val labels = ArrayList<String>()
        val calendar = Calendar.getInstance()
        val labelSdf = SimpleDateFormat("MM/dd", Locale.getDefault())

        // With dayCount 7, i runs from 6 down to 0, giving x values 0 to 6 with today at x 6. A
        // day with no stats row is plotted as 0.
        for (i in activity.dayCount - 1 downTo 0) {
            // The calendar is reset to now on each pass, so the day offsets do not add up across
            // iterations.
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.DAY_OF_YEAR, -i)
            val dateStr = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            val stats = db.dailyStatsDao().getStatsForDate(dateStr)
            val xp = stats?.totalXP?.toFloat() ?: 0f

            xpPoints.add(Entry((activity.dayCount - 1 - i).toFloat(), xp))
            labels.add(labelSdf.format(calendar.time))
        }

        withContext(Dispatchers.Main) { activity.showXpChart(xpPoints, labels) }
    }
}
