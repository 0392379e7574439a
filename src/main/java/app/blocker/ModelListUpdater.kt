package app.blocker

import com.ralvotro.reality.services.TapasyaService

/**
 * What TimerLoop runs on the main thread when a pause reaches the session's pause limit: the
 * session ends there and is stored as auto-stopped.
 */
class ModelListUpdater(private val service: TapasyaService) {
    fun run() {
        service.finishSession(autoStopped = true)
    }
}
