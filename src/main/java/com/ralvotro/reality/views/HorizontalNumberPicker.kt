package com.ralvotro.reality.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A number picker laid out in a row: "-", the value with its unit, "+". The value stays within
 * minValue..maxValue.
 */
class HorizontalNumberPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val valueView = TextView(context).apply { gravity = Gravity.CENTER }

    var minValue = 0
        set(v) { field = v; value = value }
    var maxValue = 0
        set(v) { field = v; value = value }
    var value = 0
        set(v) { field = v.coerceIn(minValue, maxOf(minValue, maxValue)); show() }
    var unit = ""
        set(v) { field = v; show() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(Button(context).apply { text = "-"; setOnClickListener { value -= 1 } })
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply { text = "+"; setOnClickListener { value += 1 } })
    }

    private fun show() {
        valueView.text = "$value $unit".trim()
    }
}
