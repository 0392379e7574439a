package app.ui.handlers

import xp.SmartSleepUtils
import com.ralvotro.reality.ui.activity.SmartSleepActivity

/**
 * Runs the Smart Sleep setup step, then notifies the activity.
 */
class SmartSleepSetupTask(val activity: SmartSleepActivity) {
    
    /**
     * onSetupDone runs only after autoConfirmSleep returns; if that call throws, the activity is
     * not notified.
     */
    suspend fun setUp() {
        // 1. Run the setup step
        SmartSleepUtils.autoConfirmSleep(activity)
        
        // 2. Notify the activity that setup is done
        activity.onSetupDone()
    }
}
