package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.UsageStatsUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * One app's usage: its label, icon, and its foreground time today and over the last seven days.
 * Opened from the usage list with the extras PACKAGE_NAME and APP_LABEL.
 */
class AppUsageDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_usage_detail)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val pkg = intent.getStringExtra("PACKAGE_NAME") ?: return finish()
        findViewById<TextView>(R.id.detailLabel).text = intent.getStringExtra("APP_LABEL") ?: pkg
        try {
            findViewById<ImageView>(R.id.detailIcon).setImageDrawable(packageManager.getApplicationIcon(pkg))
        } catch (e: Exception) {
            // Not installed any more: the screen shows no icon
        }
        lifecycleScope.launch {
            val now = System.currentTimeMillis()
            val weekStart = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_YEAR, -6)
            }.timeInMillis
            val (today, week) = withContext(Dispatchers.IO) {
                val todayMs = UsageStatsUtils.getTodayForegroundTimes(this@AppUsageDetailActivity)[pkg] ?: 0L
                val weekMs = UsageStatsUtils.getForegroundTimes(this@AppUsageDetailActivity, weekStart, now)[pkg] ?: 0L
                todayMs to weekMs
            }
            findViewById<TextView>(R.id.detailToday).text = "Today: ${format(today)}"
            findViewById<TextView>(R.id.detailWeek).text = "Last 7 days: ${format(week)}"
        }
    }

    /** "1h 30m"; leftover seconds are dropped. */
    private fun format(ms: Long) = "${TimeUnit.MILLISECONDS.toHours(ms)}h ${TimeUnit.MILLISECONDS.toMinutes(ms) % 60}m"
}
