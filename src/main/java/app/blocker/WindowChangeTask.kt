package app.blocker

import com.ralvotro.reality.services.AppBlockerService
import kotlinx.coroutines.launch

/**
 * Runnable posted by AppBlockerService for window changes.
 *
 * - Created with (service, className, pkg): process the detected window change
 *   and clear the pending task
 * - Created with (className, service, pkg): if the window is still the current one,
 *   launch a node scan on the active window's root node
 */
class WindowChangeTask private constructor(
    val mode: Int,
    val service: AppBlockerService,
    val className: String,
    val pkg: String
) : Runnable {

    /**
     * Both constructors share one signature type set; argument order alone selects mode 0 or mode
     * 1.
     */
    constructor(service: AppBlockerService, className: String, pkg: String) : this(0, service, className, pkg)

    constructor(className: String, service: AppBlockerService, pkg: String) : this(1, service, className, pkg)

    override fun run() {
        when (mode) {
            0 -> {
                AppBlockerService.handleWindowChange(service, className, pkg)
                service.onWindowChangeProcessed()
                // Cleared only after handling, so pendingWindowChange stays set while the change
                // is processed.
                service.pendingWindowChange = null
            }
            else -> {
                // Skips the scan when another window became current after this task was posted, so
                // a stale window is never scanned.
                if (className == service.currentClassName && pkg == service.currentPackage) {
                    val root = try {
                        service.rootInActiveWindow
                    } catch (e: Exception) {
                        null
                    }
                    if (root != null) {
                        service.serviceScope.launch { NodeScanCoroutine(service, root) }
                    }
                }
            }
        }
    }
}
