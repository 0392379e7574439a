package app.blocker

import android.app.NotificationManager
import com.ralvotro.reality.services.AppBlockerService
import xp.DebugLog as AppLogger
import xp.BlockerState

/**
 * BoxSyncCoroutine - Consolidates box blocking sync and DND state refresh logic
 */
fun BoxSyncCoroutine(service: AppBlockerService) {
    // Capture the old state
    val wasActive = service.isBoxBlockingActive

    // Active when focus is on or any box block is active
    service.isBoxBlockingActive = BlockerState.isFocusActive || BlockerState.activeBlocks.isNotEmpty()

    // If focus is off, ensure the countdown and its notification are cleaned up
    if (!BlockerState.isFocusActive) {
        // countdownTimer is held on the BlockController class, not the instance, so cancelling it
        // here stops the running countdown for all controllers.
        val controller = BlockController(service, 14)
        // Cancel before nulling; dropping the reference alone would leave the timer ticking.
        BlockController.countdownTimer?.cancel()
        BlockController.countdownTimer = null
        
        controller.notificationManager.cancel(1001)
        
        // Forget the focus-blocked apps so they are not blocked once focus is off.
        service.focusBlockedApps.clear()
    }

    // Keep the system DND state in line with the focus state
    if (service.blockerSettings().isAutoDndEnabled()) {
        val notificationManager = service.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        // Priority, alarms-only and total silence all count as on.
        val isDndSystemEnabled = notificationManager.currentInterruptionFilter.let {
            it == NotificationManager.INTERRUPTION_FILTER_PRIORITY ||
                it == NotificationManager.INTERRUPTION_FILTER_ALARMS ||
                it == NotificationManager.INTERRUPTION_FILTER_NONE
        }
        
        // Sync system with internal state where mismatch occurs
        if (BlockerState.isFocusActive && !isDndSystemEnabled) {
            // System DND needs to be enabled
            service.setDndMode(true)
        } else if (!BlockerState.isFocusActive && isDndSystemEnabled) {
            // System DND needs to be disabled
            service.setDndMode(false)
        }
    }
    
    // The DND field logs the focus flag, not the system filter read above.
    AppLogger.log("BOX SYNC: Active=${service.isBoxBlockingActive}, DND=${BlockerState.isFocusActive}")
}
