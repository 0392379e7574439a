/*
 * Holds a sleep session's editable start and end beside the values it was loaded with, plus a
 * syncing flag.
 */
package app.ui.handlers

import java.time.Instant

data class SleepSessionUiModel(
    var start: Instant,
    var end: Instant,
    val originalStart: Instant? = null,
    val originalEnd: Instant? = null,
    var isSyncing: Boolean = false
) {
    /**
     * Originals default to null, so a session built without them always reports changes, because
     * start and end can never be null.
     */
    fun hasChanges(): Boolean = start != originalStart || end != originalEnd
}
