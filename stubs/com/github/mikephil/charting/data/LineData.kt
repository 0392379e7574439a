// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** A line chart's data. */
class LineData(dataSet: LineDataSet) : ChartData<LineDataSet>(dataSet)
