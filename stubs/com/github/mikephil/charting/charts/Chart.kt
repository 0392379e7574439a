// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A chart View: y axes at the left and right with grid lines, the x-axis labelled at each entry,
 * the data drawn by the subclass between them, scaled from the lowest value (or zero) to the
 * highest, and a legend below. It neither zooms nor handles touch.
 */
abstract class Chart<D : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** What the chart shows; nothing is drawn without it. */
    var data: D? = null
        set(value) {
            field = value
            invalidate()
        }

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val dp = resources.displayMetrics.density

    /** The share of each value drawn, raised from 0 to 1 by animateY. */
    private var phaseY = 1f

    /** Touch does nothing on this chart, enabled or not. */
    fun setTouchEnabled(enabled: Boolean) = Unit

    /** The chart does not zoom, enabled or not. */
    fun setScaleEnabled(enabled: Boolean) = Unit

    /** Grows the data from zero to its values over durationMillis. */
    fun animateY(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    /** The room, in x units, kept beyond the first and last entries. */
    protected abstract fun xPadding(): Float

    /** Draws the data; toX and toY map data values to pixels (toY already applies the animation). */
    protected abstract fun drawData(canvas: Canvas, toX: (Float) -> Float, toY: (Float) -> Float, baseY: Float)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val entries = set.entries
        if (entries.isEmpty()) return
        val textSize = 10 * dp
        paint.textSize = textSize

        // The y range runs from the axis minimum (or the lowest value, or zero) up to the highest
        // value, rounded up to a whole label step.
        val minY = if (axisLeft.axisMinimum.isNaN()) min(entries.minOf { it.y }, 0f) else axisLeft.axisMinimum
        var maxY = max(entries.maxOf { it.y }, minY)
        if (maxY == minY) maxY = minY + 1f
        var step = (maxY - minY) / 5
        if (axisLeft.isGranularityEnabled) step = max(1f, ceil(step / axisLeft.granularity)) * axisLeft.granularity
        maxY = minY + ceil((maxY - minY) / step - 0.001f) * step
        val yValues = generateSequence(minY) { it + step }.takeWhile { it <= maxY + step / 1000 }.toList()

        val xLabelHeight = if (xAxis.isEnabled) textSize * 1.8f else 0f
        val legendHeight = if (legend.isEnabled) textSize * 2f else 0f
        val left = paddingLeft + if (axisLeft.isEnabled) yValues.maxOf { paint.measureText(axisLeft.label(it)) } + 6 * dp else 0f
        val right = width - paddingRight - if (axisRight.isEnabled) yValues.maxOf { paint.measureText(axisRight.label(it)) } + 6 * dp else 0f
        val top = paddingTop + textSize / 2 + if (xAxis.position == XAxis.XAxisPosition.TOP) xLabelHeight else 0f
        val bottom = height - paddingBottom - legendHeight - if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabelHeight else 0f

        var minX = entries.minOf { it.x } - xPadding()
        var maxX = entries.maxOf { it.x } + xPadding()
        if (maxX == minX) { minX -= 0.5f; maxX += 0.5f }
        val toX = { x: Float -> left + (x - minX) / (maxX - minX) * (right - left) }
        val toY = { y: Float -> bottom - (y - minY) / (maxY - minY) * (bottom - top) }

        // The y axes: grid lines across the plot, the labels beside it, the axis line.
        for (axis in listOf(axisLeft, axisRight)) {
            if (!axis.isEnabled) continue
            val atLeft = axis === axisLeft
            for (v in yValues) {
                val y = toY(v)
                if (axis.isDrawGridLinesEnabled) {
                    paint.color = axis.gridColor
                    canvas.drawLine(left, y, right, y, paint)
                }
                paint.color = axis.textColor
                paint.textAlign = if (atLeft) Paint.Align.RIGHT else Paint.Align.LEFT
                canvas.drawText(axis.label(v), if (atLeft) left - 3 * dp else right + 3 * dp, y + textSize / 3, paint)
            }
            if (axis.isDrawAxisLineEnabled) {
                paint.color = axis.textColor
                val x = if (atLeft) left else right
                canvas.drawLine(x, top, x, bottom, paint)
            }
        }

        // The x-axis: a label under (or over) each entry, skipped where it would overlap the last.
        if (xAxis.isEnabled) {
            val labelY = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom + textSize * 1.3f else top - textSize * 0.5f
            paint.textAlign = Paint.Align.CENTER
            var lastEnd = Float.NEGATIVE_INFINITY
            for (e in entries.sortedBy { it.x }) {
                val x = toX(e.x)
                if (xAxis.isDrawGridLinesEnabled) {
                    paint.color = xAxis.gridColor
                    canvas.drawLine(x, top, x, bottom, paint)
                }
                val label = xAxis.label(e.x)
                val half = paint.measureText(label) / 2
                if (x - half < lastEnd) continue
                paint.color = xAxis.textColor
                canvas.drawText(label, x, labelY, paint)
                lastEnd = x + half + 4 * dp
            }
            if (xAxis.isDrawAxisLineEnabled) {
                paint.color = xAxis.textColor
                val y = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom else top
                canvas.drawLine(left, y, right, y, paint)
            }
        }

        val phased = { y: Float -> toY(y * phaseY) }
        val baseY = toY(0f.coerceIn(minY, maxY))
        canvas.save()
        canvas.clipRect(left, top, right, bottom)
        drawData(canvas, toX, phased, baseY)
        canvas.restore()

        // Each entry's value written over it.
        if (set.isDrawValuesEnabled) {
            paint.textSize = set.valueTextSize * dp
            paint.textAlign = Paint.Align.CENTER
            paint.color = xAxis.textColor
            for (e in entries) canvas.drawText(ValueFormatter().getFormattedValue(e.y), toX(e.x), phased(e.y) - 3 * dp, paint)
            paint.textSize = textSize
        }

        // The legend: the set's colour and label.
        if (legend.isEnabled) {
            val y = height - paddingBottom - legendHeight / 2
            paint.color = set.color
            canvas.drawRect(left, y - textSize / 2, left + textSize, y + textSize / 2, paint)
            paint.color = legend.textColor
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(set.label, left + textSize * 1.5f, y + textSize / 3, paint)
        }
    }
}
