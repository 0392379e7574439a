// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.components

/** A vertical axis, at the left or the right of the plot. */
class YAxis : AxisBase() {
    /** The lowest value shown; NaN lets the data decide (its minimum, or zero if that is lower). */
    var axisMinimum = Float.NaN
}
