/*
 * Builds the study time bar chart from entries prepared by the caller, using the accent color and
 * no value labels. The x axis is labeled with the given day names by index, and the chart is then
 * redrawn.
 */
package app.ui.handlers

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity

fun loadStudyTimeChart(barEntries: List<BarEntry>, activity: ReflectionDetailActivity, weekDays: List<String>) {
    val dataSet = BarDataSet(barEntries, "Study Time")
    dataSet.color = androidx.core.content.ContextCompat.getColor(activity, R.color.accent_block);
    dataSet.setDrawValues(false)

    // X axis labels from the day names
    activity.binding.chartStudyTime.xAxis.valueFormatter = IndexAxisValueFormatter(weekDays)
    
    val barData = BarData(dataSet)
    // Bar width is measured in x units, so a width of 0.6 leaves a gap of 0.4 between bars one
    // index apart.
    barData.barWidth = 0.6f

    activity.binding.chartStudyTime.data = barData
    activity.binding.chartStudyTime.invalidate()
}
