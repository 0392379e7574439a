// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.components

/** The legend: a colour square and the data set's label under the chart. */
class Legend : ComponentBase()
