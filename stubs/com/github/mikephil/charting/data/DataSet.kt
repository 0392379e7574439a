// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

import android.graphics.Color

/** The entries of one series, with its label (shown in the legend), colours and value text. */
open class DataSet<T : Entry>(val entries: List<T>, val label: String) {
    /** Colours of the bars or line, used in turn from the first entry on. */
    val colors: MutableList<Int> = mutableListOf(Color.rgb(66, 133, 244))

    /** The first colour; setting it makes it the only one. */
    var color: Int
        get() = colors.first()
        set(value) {
            colors.clear()
            colors.add(value)
        }

    /** Size in dp of the values drawn at each entry. */
    var valueTextSize = 9f

    internal var isDrawValuesEnabled = true
        private set

    /** Whether each entry's y value is written at the entry. */
    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}
