// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData

/** A bar chart: one rectangle per entry, barWidth wide, from zero to its value. */
class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chart<BarData>(context, attrs) {
    private var fitBars = false

    /** Whether the outer bars are kept whole inside the plot (otherwise half of each is cut). */
    fun setFitBars(enabled: Boolean) {
        fitBars = enabled
        invalidate()
    }

    override fun xPadding() = if (fitBars) (data?.barWidth ?: 0f) / 2 else 0f

    override fun drawData(canvas: Canvas, toX: (Float) -> Float, toY: (Float) -> Float, baseY: Float) {
        val barData = data ?: return
        val set = barData.dataSet
        val half = barData.barWidth / 2
        paint.style = Paint.Style.FILL
        set.entries.forEachIndexed { i, e ->
            paint.color = set.colors[i % set.colors.size]
            val y = toY(e.y)
            canvas.drawRect(toX(e.x - half), minOf(y, baseY), toX(e.x + half), maxOf(y, baseY), paint)
        }
    }
}
