/*
 * Hands an accessibility node to the service for processing, then recycles it whether or not
 * processing threw.
 */
package app.blocker

import android.view.accessibility.AccessibilityNodeInfo
import com.ralvotro.reality.services.AppBlockerService

/**
 * NodeCheckCoroutine - Processes an accessibility node and recycles it afterwards
 */
suspend fun NodeCheckCoroutine(service: AppBlockerService, nodeInfo: AccessibilityNodeInfo?) {
    try {
        service.processNode(nodeInfo)
    } catch (e: Exception) {
        // Processing errors are printed and not rethrown.
        e.printStackTrace()
    } finally {
        // Recycle failures are swallowed separately.
        try {
            nodeInfo?.recycle()
        } catch (ignored: Exception) {}
    }
}
