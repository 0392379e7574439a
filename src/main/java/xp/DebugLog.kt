/*
 * Keeps a rolling log of the 15 most recent timestamped lines, counting the initial line, and
 * publishes them joined by newlines as a StateFlow. Each message is also sent to Logcat.
 */
package xp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object DebugLog {
    @JvmField
    val logWriter = MutableStateFlow("> System Initialized...")
    val logFlow =
            logWriter.asStateFlow()
    @JvmField
    val logLines = java.util.LinkedList<String>()

    init {
        logLines.add("> System Initialized...")
    }

    @JvmStatic
    fun log(msg: String) {
        val time =
                java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault())
                        .format(java.util.Date())
        val formattedMsg = "> [$time] $msg"
        // Logcat receives the raw message, without the timestamp prefix.
        android.util.Log.d("RealityDebug", msg)
        // Holding the lock means concurrent log calls cannot interleave the add, trim and publish
        // steps.
        synchronized(logLines) {
            logLines.add(formattedMsg)
            // Keep only the 15 most recent lines
            if (logLines.size > 15) logLines.removeFirst()
            // The flow's value is the whole joined text, not only the new line.
            logWriter.value = logLines.joinToString("\n")
        }
    }

    /** Logs an error line (the name app.logging.AppLogger's callers use). */
    @JvmStatic
    fun e(msg: String) {
        log(msg)
    }

    /** Logs [prefix] followed by the error's message. */
    @JvmStatic
    fun logError(e: Throwable, prefix: CharSequence) {
        log(prefix.toString() + e.message)
    }
}
