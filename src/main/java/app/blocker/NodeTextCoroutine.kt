package app.blocker

import android.view.accessibility.AccessibilityNodeInfo
import com.ralvotro.reality.services.AppBlockerService

/**
 * NodeTextCoroutine - Processes the text of an accessibility node for the current package
 * and recycles the node afterwards
 */
suspend fun NodeTextCoroutine(
    service: AppBlockerService, 
    nodeInfo: AccessibilityNodeInfo?
) {
    // currentPackage!! throws when it is null. The error reaches the caller, but the finally block
    // still recycles the node.
    try {
        service.processNodeText(service.currentPackage!!, nodeInfo)
    } finally {
        try {
            nodeInfo?.recycle()
        } catch (ignored: Exception) {}
    }
}
