// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** A bar chart's data. */
class BarData(dataSet: BarDataSet) : ChartData<BarDataSet>(dataSet) {
    /** Width of each bar in x-axis units: 1 makes neighbouring bars touch. */
    var barWidth = 0.85f
}
