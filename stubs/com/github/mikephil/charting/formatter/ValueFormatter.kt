// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.formatter

/** Turns an axis or entry value into the text drawn for it; by default the number itself. */
open class ValueFormatter {
    open fun getFormattedValue(value: Float): String =
        if (value == Math.round(value).toFloat()) Math.round(value).toString() else value.toString()
}
