// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** The points of a line chart, joined in order. */
class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label)
