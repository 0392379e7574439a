package xp

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.DailyStats
import com.ralvotro.reality.data.repository.CalendarRepository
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

    // The members the XP screens and xp/ use.

    /** Makes sure today has a daily_stats row, so that the day's XP can be stored. */
    suspend fun initialize(context: Context) = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getDatabase(context).dailyStatsDao()
        val today = LocalDate.now().toString()
        if (dao.getStatsForDate(today) == null) dao.insert(DailyStats(today, 0, 0, 0, 0, 0, 0, "{}"))
    }

    /**
     * Computes the day's session XP (its calendar events against the Tapasya sessions; events null
     * reads them from the calendar) and its distraction XP, then refreshes the stored level and
     * streak.
     */
    suspend fun refreshDay(context: Context, date: String, events: List<CalendarRepository.CalendarEvent>?) {
        SessionXpCalculator(context, date, events).calculate()
        DistractionXpCalculator(context, date).calculate()
        refreshStats(context)
    }

    /** The day's breakdown, or null when the day has no row. */
    suspend fun getBreakdown(context: Context, date: String): XPBreakdown? = DailyStatsLoader.run(context, date)

    /** The breakdown stored as JSON; an empty or unreadable text gives an empty breakdown of the date. */
    fun parseBreakdown(json: String, date: String): XPBreakdown {
        val parsed = try {
            Gson().fromJson(json, XPBreakdown::class.java)
        } catch (e: Exception) {
            null
        }
        return (parsed ?: XPBreakdown()).copy(date = date)
    }

    /**
     * Changes the day's breakdown with transform and moves the day's total XP by as much as the
     * breakdown's total moved, so XP stored outside the breakdown stays. studyMinutes and
     * plannedMinutes, when given, replace the day's study and planned minutes.
     */
    suspend fun updateXp(
        context: Context,
        date: String,
        studyMinutes: Long?,
        plannedMinutes: Long?,
        transform: (XPBreakdown) -> XPBreakdown
    ) = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getDatabase(context).dailyStatsDao()
        val row = dao.getStatsForDate(date) ?: DailyStats(date, 0, 0, 0, 0, 0, 0, "{}")
        val old = parseBreakdown(row.breakdownJson, date)
        val changed = transform(old)
        val updated = changed.copy(totalDailyXP = changed.sum())
        dao.insert(
            row.copy(
                totalXP = row.totalXP + updated.totalDailyXP - old.sum(),
                totalStudyTimeMinutes = studyMinutes?.toInt() ?: row.totalStudyTimeMinutes,
                totalPlannedMinutes = plannedMinutes?.toInt() ?: row.totalPlannedMinutes,
                breakdownJson = Gson().toJson(updated)
            )
        )
    }

    /** Stores the level and streak that all days' XP give in today's row, when today has one. */
    suspend fun refreshStats(context: Context) = withContext(Dispatchers.IO) {
        val dao = AppDatabase.getDatabase(context).dailyStatsDao()
        val row = dao.getStatsForDate(LocalDate.now().toString()) ?: return@withContext
        val stats = getStats(context)
        dao.insert(row.copy(level = stats.level, streak = stats.streak))
    }

    /** Archives and drops the days older than the XP retention (StatsRetentionCleanup). */
    suspend fun cleanupOldEntries(context: Context) = StatsRetentionCleanup.run(context)
}
