// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.data

/** The bars of a bar chart. */
class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label)
