/*
 * Moves a view with the finger once the touch has travelled more than 10 px, and keeps it inside
 * its parent. The offsets, the start point and the dragging flag are mutable references shared
 * with the creator, which can read dragging to tell a tap from a drag. Every event goes to the
 * gesture detector first.
 */
package app.ui.handlers

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Handles drag-to-move logic for a view
 */
class DragTouchListener(
    private val gestureDetector: GestureDetector,
    private val dragOffsetX: Ref.FloatRef,
    private val dragOffsetY: Ref.FloatRef,
    private val dragStartX: Ref.FloatRef,
    private val dragStartY: Ref.FloatRef,
    private val dragging: Ref.BooleanRef
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stores the gap between the view and the finger so the grab point stays put. For
                // example, a view at x=100 with the finger at rawX=150 gives an offset of -50.
                dragOffsetX.element = v.x - event.rawX
                dragOffsetY.element = v.y - event.rawY
                dragStartX.element = event.rawX
                dragStartY.element = event.rawY
                dragging.element = false
            }
            MotionEvent.ACTION_UP -> {}
            MotionEvent.ACTION_MOVE -> {
                val dx = kotlin.math.abs(event.rawX - dragStartX.element)
                val dy = kotlin.math.abs(event.rawY - dragStartY.element)
                // The threshold is 10 px on either axis. Below it the gesture stays a possible tap
                // and the view does not move.
                if (dx > 10 || dy > 10) {
                    dragging.element = true
                    val nx = event.rawX + dragOffsetX.element
                    val ny = event.rawY + dragOffsetY.element
                    
                    // Clamping to parent bounds
                    val parentView = v.parent as? android.view.View
                    if (parentView != null) {
                        val maxX = (parentView.width - v.width).toFloat()
                        val maxY = (parentView.height - v.height).toFloat()
                        v.x = nx.coerceIn(0f, maxX)
                        v.y = ny.coerceIn(0f, maxY)
                    } else {
                        v.x = nx
                        v.y = ny
                    }
                }
            }
            else -> return false
        }
        // Down, up and move return true so the view keeps receiving the rest of the gesture. Any
        // other action returns false.
        return true
    }
}
