/*
 * Holds an immutable snapshot of a timed session's clock, pauses, target, progress and XP,
 * defaulting to an idle session.
 */
package app.blocker

data class ClockState(
    val isSessionActive: Boolean = false,
    val isRunning: Boolean = false,
    val isPaused: Boolean = false,
    val elapsedTimeMs: Long = 0,
    val totalPauseMs: Long = 0,
    val targetTimeMs: Long = 0,
    val pauseLimitMs: Long = 0,
    val sessionName: String = "Tapasya",
    val progress: Float = 0f,
    val currentXP: Int = 0,
    val currentFragment: Int = 0
)
