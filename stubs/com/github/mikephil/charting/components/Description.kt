// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.components

/** The chart's description; the callers only switch it off, and this stand-in draws no description text. */
class Description : ComponentBase()
