// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** One point of a chart: x is its position on the x-axis (an index for the label formatters), y its value. */
open class Entry(var x: Float, var y: Float)
