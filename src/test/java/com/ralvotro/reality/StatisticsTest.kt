package com.ralvotro.reality

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ralvotro.reality.ui.activity.AppUsageDetailActivity
import com.ralvotro.reality.ui.activity.StatisticsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private val minute = TimeUnit.MINUTES.toMillis(1)

    /** Midnight daysAgo days back. */
    private fun dayStart(daysAgo: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        add(Calendar.DAY_OF_YEAR, -daysAgo)
    }.timeInMillis

    private fun use(pkg: String, from: Long, minutes: Int) {
        val usm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usm.addEvent(pkg, from, UsageEvents.Event.ACTIVITY_RESUMED)
        usm.addEvent(pkg, from + minutes * minute, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    // Today's use sits in the first minutes after midnight, so it is already past when the test
    // runs (NoonTimeZone makes the local time noon).
    @Before
    fun seedUsage() {
        use("com.example.alpha", dayStart(0) + minute, 4)
        use("com.example.beta", dayStart(0) + 6 * minute, 2)
        use("com.example.alpha", dayStart(1) + 600 * minute, 60)
        use("com.example.beta", dayStart(1) + 700 * minute, 30)
        use("com.example.alpha", dayStart(3) + 600 * minute, 120)
        use("com.example.beta", dayStart(8) + 600 * minute, 45) // before the week: not counted
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.example.alpha"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.alpha"; nonLocalizedLabel = "Alpha" }
        })
    }

    private fun waitFor(view: TextView, text: String) {
        for (i in 0 until 100) {
            if (view.text.toString() == text) return
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(text, view.text.toString())
    }

    @Test
    fun statisticsShowTodayTheDailyAverageAndOneBarPerDay() {
        val activity = Robolectric.buildActivity(StatisticsActivity::class.java).setup().get()
        waitFor(activity.binding.tvTodayUsage, "0h 6m")
        // (6 + 90 + 120) minutes over seven days, two of them without use: 30.9 minutes.
        assertEquals("0h 30m", activity.binding.tvWeeklyAvg.text.toString())

        val chart = activity.binding.chartDaily
        val hours = chart.data!!.dataSet.entries.map { it.y }
        val expected = listOf(0f, 0f, 0f, 2f, 0f, 1.5f, 0.1f)
        assertEquals(expected.size, hours.size)
        expected.zip(hours).forEach { (e, h) -> assertEquals(e, h, 0.001f) }
        val today = SimpleDateFormat("EEE", Locale.getDefault()).format(dayStart(0))
        assertEquals(today, chart.xAxis.valueFormatter!!.getFormattedValue(6f))

        // Today's apps over a minute that the package manager knows are listed: only Alpha here.
        val list = activity.binding.recyclerApps
        waitUntil { list.childCount == 1 }
        assertEquals("Alpha", list.getChildAt(0).findViewById<TextView>(R.id.tvAppName).text.toString())
        assertEquals("4m", list.getChildAt(0).findViewById<TextView>(R.id.tvUsageTime).text.toString())
    }

    @Test
    fun detailShowsTheAppsTimeTodayAndThisWeek() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppUsageDetailActivity::class.java)
            .putExtra("PACKAGE_NAME", "com.example.alpha").putExtra("APP_LABEL", "Alpha")
        val activity = Robolectric.buildActivity(AppUsageDetailActivity::class.java, intent).setup().get()
        waitFor(activity.findViewById(R.id.detailToday), "Today: 0h 4m")
        assertEquals("Last 7 days: 3h 4m", activity.findViewById<TextView>(R.id.detailWeek).text.toString())
        assertEquals("Alpha", activity.findViewById<TextView>(R.id.detailLabel).text.toString())
    }
}
