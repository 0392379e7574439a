package app.ui.handlers

import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the XP history (daily_stats rows) of the given yyyy-MM-dd dates, then confirms on the
 * main thread (ReflectionDeleteCoroutine). Both XP history deletions end here: the chosen dates
 * (DialogClickHandler3 kind 4) and all of them (ResetXpConfirmListener).
 */
suspend fun loadReflectionDates(activity: ReflectionSettingsActivity, dates: List<String>) {
    val dao = AppDatabase.getDatabase(activity.applicationContext).dailyStatsDao()
    withContext(Dispatchers.IO) {
        for (date in dates) dao.deleteStatsForDate(date)
    }
    withContext(Dispatchers.Main, ReflectionDeleteCoroutine(null, activity, dates) as suspend CoroutineScope.() -> Unit)
}
