package app.ui.handlers

import com.ralvotro.reality.ui.activity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each debug log snapshot in the dashboard's terminal and keeps its last line in view.
 */
class LogCollector(private val activity: MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.binding.tvTerminalLog.text = value
        activity.binding.terminalScroll.post { activity.binding.terminalScroll.fullScroll(android.view.View.FOCUS_DOWN) }
    }
}
