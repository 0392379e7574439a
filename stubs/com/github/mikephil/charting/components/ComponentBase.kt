// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.components

import android.graphics.Color

/** A part of a chart that can be switched off, drawn in textColor. */
open class ComponentBase {
    var isEnabled = true
    var textColor = Color.DKGRAY
}
