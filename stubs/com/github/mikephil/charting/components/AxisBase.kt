// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/** An axis: its labels (from valueFormatter), their spacing, its grid lines and its line. */
open class AxisBase : ComponentBase() {
    /** Makes the label texts; null writes the numbers. */
    var valueFormatter: ValueFormatter? = null

    /** The smallest step between labels, when isGranularityEnabled. */
    var granularity = 1f
    var isGranularityEnabled = false

    var gridColor = Color.LTGRAY

    internal var isDrawGridLinesEnabled = true
        private set
    internal var isDrawAxisLineEnabled = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }

    /** The label text for value. */
    internal fun label(value: Float): String = (valueFormatter ?: ValueFormatter()).getFormattedValue(value)
}
