// Stand-in for MPAndroidChart (not served), written from the callers in this project: only the
// classes and members their code calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData

/** A line chart: the entries joined in x order by one line in the set's colour. */
class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Chart<LineData>(context, attrs) {
    override fun xPadding() = 0f

    override fun drawData(canvas: Canvas, toX: (Float) -> Float, toY: (Float) -> Float, baseY: Float) {
        val set = data?.dataSet ?: return
        val path = Path()
        set.entries.sortedBy { it.x }.forEachIndexed { i, e ->
            if (i == 0) path.moveTo(toX(e.x), toY(e.y)) else path.lineTo(toX(e.x), toY(e.y))
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * dp
        paint.color = set.color
        canvas.drawPath(path, paint)
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
    }
}
