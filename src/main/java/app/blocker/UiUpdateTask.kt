package app.blocker

import android.widget.TextView
import com.ralvotro.reality.R
import com.ralvotro.reality.services.AppBlockerService
import kotlinx.coroutines.launch

/**
 * Runnable posted by AppBlockerService.
 *
 * - mode 0: Update the current page text in the overlay
 * - any other mode: Launch a node check on the active window's root node
 */
class UiUpdateTask(val service: AppBlockerService, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                try {
                    val tv = service.overlayView?.findViewById<TextView>(R.id.tvCurrentPage)
                    // A null overlayView or a missing TextView leaves the text unchanged.
                    // Exceptions are ignored.
                    tv?.text = "Current: " + service.currentClassName.substringAfterLast('.')
                } catch (e: Exception) {
                }
            }
            else -> {
                // A throw or a null root both skip the node check.
                val root = try {
                    service.rootInActiveWindow
                } catch (e: Exception) {
                    null
                }
                if (root != null) {
                    service.serviceScope.launch { NodeCheckCoroutine(service, root) }
                }
            }
        }
    }
}
