/*
 * Refreshes the activity's timer for mode 0 and its status for any other mode.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.TapasyaActivity

/**
 * Runnable that calls back into TapasyaActivity
 */
class TapasyaTaskRunner(
    private val activity: TapasyaActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.refreshTimer()
            else -> activity.refreshStatus()
        }
    }
}
