package app.blocker

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.ralvotro.reality.services.AppBlockerService
import kotlin.jvm.internal.Ref

/**
 * Touch listener for the overlay view that makes it draggable.
 *
 * Implements OnTouchListener to handle:
 * - ACTION_DOWN: Record initial position
 * - ACTION_MOVE: Update overlay position
 *
 * @param initialX Reference to the overlay's X position when the touch started
 * @param params Layout parameters for positioning the overlay
 * @param initialY Reference to the overlay's Y position when the touch started
 * @param initialTouchX Reference to the touch's initial raw X position
 * @param initialTouchY Reference to the touch's initial raw Y position
 * @param windowManager The window manager for updating the overlay layout
 * @param service The AppBlockerService instance for accessing overlay view
 */
class OverlayDragListener(
    val initialX: Ref.IntRef,
    val params: WindowManager.LayoutParams,
    val initialY: Ref.IntRef,
    val initialTouchX: Ref.FloatRef,
    val initialTouchY: Ref.FloatRef,
    val windowManager: WindowManager,
    val service: AppBlockerService
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning true claims the gesture so that later ACTION_MOVE events reach this
            // listener. Raw coordinates are screen-based, so moving the overlay does not shift the
            // reference point.
            MotionEvent.ACTION_DOWN -> {
                initialX.element = params.x
                initialY.element = params.y
                initialTouchX.element = event.rawX
                initialTouchY.element = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // New position is the start position plus the finger's travel, truncated by toInt.
                // Example: x 100, rawX 50 → 80 gives x 70.
                params.x = initialX.element + (event.rawX - initialTouchX.element).toInt()
                params.y = initialY.element + (event.rawY - initialTouchY.element).toInt()
                // A failed update is ignored; the next move recomputes from the same start and
                // applies again.
                try { windowManager.updateViewLayout(service.overlayView, params) } catch (e: Exception) {}
                true
            }
            else -> false
        }
    }
}
