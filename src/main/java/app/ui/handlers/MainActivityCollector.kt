/*
 * Suspends while collecting DebugLog.logFlow, handing each emission to a LogCollector bound to the
 * main activity.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import xp.DebugLog

class MainActivityCollector(private val activity: MainActivity) {

    suspend fun collect() {
        DebugLog.logFlow.collect(LogCollector(activity))
    }
}
