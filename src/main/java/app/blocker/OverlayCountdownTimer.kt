/*
 * Shows the remaining time as minutes and seconds in an optional text view once per second, then
 * removes the service's overlay and goes to the home screen.
 */
package app.blocker

import android.accessibilityservice.AccessibilityService
import android.os.CountDownTimer
import com.ralvotro.reality.services.AppBlockerService

class OverlayCountdownTimer(
    private val display: android.widget.TextView?,
    private val service: AppBlockerService,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms left gives 125 s, which shows as 02:05.
        val seconds = (millisUntilFinished / 1000)
        val m = seconds / 60
        val s = seconds % 60
        display?.text = String.format("%02d:%02d", m, s)
    }

    override fun onFinish() {
        try {
            service.overlayTimer?.cancel()
            service.overlayTimer = null
            service.overlayView?.let {
                val wm = service.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager
                wm.removeView(it)
            }
            service.overlayView = null
        } catch (e: Exception) { service.overlayView = null }
        service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
    }
}
