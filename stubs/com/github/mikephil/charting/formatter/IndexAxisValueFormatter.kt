// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.formatter

/** Labels the x position i with values[i] (the nearest index); positions outside the list get no label. */
class IndexAxisValueFormatter(values: Collection<String>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String = values.getOrElse(Math.round(value)) { "" }
}
