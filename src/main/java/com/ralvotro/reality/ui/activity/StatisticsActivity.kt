package com.ralvotro.reality.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.AppUsageItem
import app.ui.handlers.MultiTypeRowAdapter
import app.ui.handlers.loadStatistics
import com.google.android.material.color.MaterialColors
import com.ralvotro.reality.databinding.ActivityStatisticsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.launch
import xp.UsageStatsUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen time statistics: the last seven days as a bar chart, today's total, the daily average
 * and today's apps, filled by loadStatistics (StatisticsLoader).
 */
class StatisticsActivity : BaseActivity() {
    lateinit var binding: ActivityStatisticsBinding

    /** Today's apps, longest first. */
    val usageItems = ArrayList<AppUsageItem>()

    /** The app list's adapter (MultiTypeRowAdapter viewType 1: an app, its time, a bar). */
    var adapter: RecyclerView.Adapter<*> = MultiTypeRowAdapter(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerApps.layoutManager = LinearLayoutManager(this)
        binding.recyclerApps.adapter = adapter
        lifecycleScope.launch { loadStatistics() }
    }

    /**
     * The last seven days' screen time as (day name, milliseconds), oldest first and today last;
     * today's foreground time per app; and today's total.
     */
    fun loadUsageStats(): Triple<List<Pair<String, Long>>, Map<String, Long>, Long> {
        val now = System.currentTimeMillis()
        val dayName = SimpleDateFormat("EEE", Locale.getDefault())
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.DAY_OF_YEAR, -6)
        }
        val daily = (0 until 7).map {
            val start = day.timeInMillis
            val label = dayName.format(day.time)
            day.add(Calendar.DAY_OF_YEAR, 1)
            label to UsageStatsUtils.getForegroundTimes(this, start, minOf(day.timeInMillis, now)).values.sum()
        }
        val today = UsageStatsUtils.getTodayForegroundTimes(this)
        return Triple(daily, today, today.values.sum())
    }

    /** The theme's colour for attr. */
    fun resolveColor(attr: Int): Int = MaterialColors.getColor(this, attr, Color.GRAY)
}
