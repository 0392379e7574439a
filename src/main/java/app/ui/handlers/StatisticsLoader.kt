package app.ui.handlers

import android.graphics.Color
import android.view.View
import app.model.AppUsageItem
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.material.R
import com.ralvotro.reality.ui.activity.StatisticsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Loads usage statistics in the background and populates the StatisticsActivity.
 * The background load yields (dailyScreenTimeData, appUsageMap, totalMillis).
 */
internal suspend fun StatisticsActivity.loadStatistics() {
    // Only the usage query runs on Dispatchers.IO. Everything after it touches views and runs on
    // the calling dispatcher once the query returns.
    val (dailyScreenTime, perAppUsage, totalMillis) = withContext(Dispatchers.IO) {
        loadUsageStats()
    }

    // Stop loading animation
    binding.loadingLogo.clearAnimation()
    binding.loadingLogo.visibility = View.GONE
    binding.contentLayout.visibility = View.VISIBLE

    // Update Chart
    val chart = binding.chartDaily
    // A bar's x value is its day's index, which matches the label list given to the x-axis
    // formatter. Minutes are truncated before converting, so 5,430,000 ms becomes 90 minutes,
    // shown as 1.5 hours.
    val entries = dailyScreenTime.mapIndexed { index, pair ->
        val minutes = TimeUnit.MILLISECONDS.toMinutes(pair.second)
        val hours = minutes / 60f
        BarEntry(index.toFloat(), hours)
    }

    // Theme-aware colors
    val colorOnSurface = resolveColor(R.attr.colorOnSurface)
    val colorOnSurfaceVariant = resolveColor(R.attr.colorOnSurfaceVariant)
    val colorOutline = resolveColor(R.attr.colorOutlineVariant)
    val colorPrimary = resolveColor(R.attr.colorPrimary)

    val dataSet = BarDataSet(entries, "Hours")
    dataSet.color = colorPrimary
    dataSet.colors.clear()
    dataSet.colors.add(colorOnSurface)  // Single uniform color for all bars
    dataSet.valueTextSize = 10f
    dataSet.setDrawValues(false) // Remove value display on bars

    val barData = BarData(dataSet)
    barData.barWidth = 0.5f // Set bar width (0.0 to 1.0)

    chart.data = barData
    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    chart.setFitBars(true) // Keep the outer bars fully visible
    chart.setScaleEnabled(false) // Disable zooming
    chart.setTouchEnabled(false) // Disable touch interactions

    // X-Axis styling - theme aware, no lines
    val xAxis = chart.xAxis
    xAxis.position = XAxis.XAxisPosition.BOTTOM
    // IndexAxisValueFormatter picks the label at each x index, so labels must stay in the same
    // order as the entries.
    xAxis.valueFormatter = IndexAxisValueFormatter(dailyScreenTime.map { it.first })
    // A granularity of 1 gives one label per bar and avoids repeated labels at fractional x
    // positions.
    xAxis.granularity = 1f
    xAxis.isGranularityEnabled = true
    xAxis.textColor = colorOnSurfaceVariant // Theme-aware text
    xAxis.setDrawGridLines(false) // Remove vertical grid lines
    xAxis.setDrawAxisLine(false) // Remove X-axis line

    // Y-Axis styling (Left)
    val leftAxis = chart.axisLeft
    // Usage hours are never negative, so the axis is pinned at zero.
    leftAxis.axisMinimum = 0f
    leftAxis.granularity = 1f
    leftAxis.isGranularityEnabled = true
    leftAxis.textColor = colorOnSurfaceVariant // Theme-aware text
    leftAxis.setDrawGridLines(true) // Keep horizontal grid lines
    leftAxis.gridColor = colorOutline // Theme-aware grid lines
    leftAxis.setDrawAxisLine(false) // Remove Y-axis line

    // Y-axis label formatting
    leftAxis.valueFormatter = HourAxisFormatter()

    // Right axis disabled
    chart.axisRight.isEnabled = false

    // Transparent background
    chart.setBackgroundColor(Color.TRANSPARENT)

    chart.animateY(800)
    chart.invalidate()

    // Update Avg - Calculate average from daily usage data
    val avgScream = if (dailyScreenTime.isNotEmpty()) {
        // Average over all days
        dailyScreenTime.map { it.second }.average().toLong()
    } else {
        // average() of an empty list is NaN, so the no-data case is set to zero here.
        0L
    }
    // Example: an average of 5,430,000 ms shows as "1h 30m"; leftover seconds are dropped.
    val avgHours = TimeUnit.MILLISECONDS.toHours(avgScream)
    val avgMins = TimeUnit.MILLISECONDS.toMinutes(avgScream) % 60
    binding.tvWeeklyAvg.text = "${avgHours}h ${avgMins}m"

    // Update Total
    val pm = packageManager
    val appList = usageItems
    // The shared list is emptied first so repeated loads do not duplicate rows.
    appList.clear()

    val totalHours = TimeUnit.MILLISECONDS.toHours(totalMillis)
    val totalMins = TimeUnit.MILLISECONDS.toMinutes(totalMillis) % 60
    binding.tvTodayUsage.text = "${totalHours}h ${totalMins}m"

    // Filter apps
    for (entry in perAppUsage) {
        val pkg: String = entry.key
        val usage: Long = entry.value
        
        // Skips system UI, any package containing "launcher", this app itself, and apps used for
        // one minute (60,000 ms) or less.
        if (
            pkg != "com.android.systemui" && 
            !pkg.contains("launcher") && 
            pkg != this.packageName && 
            usage > 60000L
        ) {
            // Packages the package manager cannot resolve throw and are left out of the list.
            try {
                val pInfo = pm.getApplicationInfo(pkg, 0)
                val label = pm.getApplicationLabel(pInfo).toString()
                val icon = pm.getApplicationIcon(pInfo)
                appList.add(AppUsageItem(usage, icon, pkg, label))
            } catch (e: Exception) {
                // ignore
            }
        }
    }
    
    // Sort decreasing
    if (appList.size > 1) {
        // Sorts longest usage first.
        appList.sortWith { o1, o2 -> o2.usageTimeMillis.compareTo(o1.usageTimeMillis) }
    }

    // The whole list was rebuilt, so the adapter refreshes everything.
    adapter.notifyDataSetChanged()
}
