package com.ralvotro.reality.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A round gauge filled with water up to [progress] (0 to 1) under a wavy surface, inside a ring.
 */
class WaterWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val waterPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f }
    private val path = Path()

    var progress: Float = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidate() }

    var waterColor: Int = Color.CYAN
        set(value) { field = value; invalidate() }

    var borderColor: Int = Color.CYAN
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val radius = minOf(w, h) / 2f - borderPaint.strokeWidth
        if (radius <= 0f) return
        val cx = w / 2f
        val cy = h / 2f
        path.reset()
        path.addCircle(cx, cy, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        val level = cy + radius - 2f * radius * progress
        val wave = Path()
        wave.moveTo(cx - radius, cy + radius)
        var x = cx - radius
        while (x <= cx + radius) {
            wave.lineTo(x, level + 8f * sin(2 * PI * (x - cx) / radius).toFloat())
            x += 4f
        }
        wave.lineTo(cx + radius, cy + radius)
        wave.close()
        waterPaint.color = waterColor
        waterPaint.alpha = 160
        canvas.drawPath(wave, waterPaint)
        canvas.restore()
        borderPaint.color = borderColor
        canvas.drawCircle(cx, cy, radius, borderPaint)
    }
}
