// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** One bar: centred at x, as tall as y. */
class BarEntry(x: Float, y: Float) : Entry(x, y)
