/*
 * Lists the dates of all saved daily stats rows on the IO dispatcher, newest first.
 */
package xp

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StatsDatesLoader {
    suspend fun run(context: Context): List<String> = withContext(Dispatchers.IO) {
        val dailyStatsDao = AppDatabase.getDatabase(context).dailyStatsDao()
        // Dates are sorted as strings, which is chronological only for a fixed-width format.
        dailyStatsDao.getAllStats().map { it.date }.sortedDescending()
    }
}
