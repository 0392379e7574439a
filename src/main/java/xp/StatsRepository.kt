package xp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * XP figures computed from the daily_stats table, one row a day keyed yyyy-MM-dd.
 */
object StatsRepository {
    private val defaultLevels = listOf(
        GamificationLevel(1, "Beginner", 0, 499),
        GamificationLevel(2, "Seeker", 500, 1499),
        GamificationLevel(3, "Practitioner", 1500, 3499),
        GamificationLevel(4, "Adept", 3500, 6999),
        GamificationLevel(5, "Master", 7000, Int.MAX_VALUE)
    )

    /**
     * The levels saved under xp_prefs "levels", or the default ladder when none are saved.
     */
    @JvmStatic
    fun getLevels(context: Context): ArrayList<GamificationLevel> {
        val json = context.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE).getString("levels", null)
        val saved: List<GamificationLevel>? = json?.let {
            Gson().fromJson(it, object : TypeToken<List<GamificationLevel>>() {}.type)
        }
        return ArrayList(if (saved.isNullOrEmpty()) defaultLevels else saved)
    }

    /**
     * The highest level whose minXp the total reaches; below every level it is the lowest one.
     */
    fun levelFor(totalXp: Int, levels: List<GamificationLevel>): Int =
        levels.filter { totalXp >= it.minXp }.maxOfOrNull { it.level } ?: levels.minOf { it.level }

    /**
     * Consecutive days with positive XP, counted back from today. A today without XP yet does not
     * break the streak: counting then starts at yesterday.
     */
    fun streakFor(stats: List<DailyStats>, today: LocalDate): Int {
        val earning = stats.filter { it.totalXP > 0 }.map { it.date }.toSet()
        var day = if (today.toString() in earning) today else today.minusDays(1)
        var streak = 0
        while (day.toString() in earning) {
            streak++
            day = day.minusDays(1)
        }
        return streak
    }

    suspend fun getStats(context: Context): GamificationStats = withContext(Dispatchers.IO) {
        val all = AppDatabase.getDatabase(context).dailyStatsDao().getAllStats()
        val today = LocalDate.now()
        val total = all.sumOf { it.totalXP }
        val todayXp = all.firstOrNull { it.date == today.toString() }?.totalXP ?: 0
        GamificationStats(total, todayXp, levelFor(total, getLevels(context)), streakFor(all, today))
    }

    /**
     * The XP of a Tapasya session's focused minutes: only whole 15-minute fragments count, at one
     * XP a minute, so 47 minutes give 45 XP and 14 give none.
     */
    fun calculateXp(minutes: Int): Int = (minutes / 15) * 15

    /**
     * Adds xp to today's daily_stats row, creating the row if the day has none yet.
     */
    suspend fun addXp(context: Context, xp: Int) = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getDatabase(context).dailyStatsDao()
        val today = LocalDate.now().toString()
        val stats = dao.getStatsForDate(today)
        dao.insert(stats?.copy(totalXP = stats.totalXP + xp) ?: DailyStats(today, xp, 0, 0, 0, 0, 1, "{}"))
    }
}
