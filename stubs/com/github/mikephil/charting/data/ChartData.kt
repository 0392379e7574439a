// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** What a chart shows: one data set. */
open class ChartData<S : DataSet<*>>(val dataSet: S)
