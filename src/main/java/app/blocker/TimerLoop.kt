/*
 * Runs an active session as a coroutine loop that recomputes focused and paused time every 500 ms
 * from the service's banked totals and start marks. Each tick can end the session once the pause
 * allowance is used up, credit XP for each completed 15-minute fragment, refresh the notification
 * and publish a ClockState snapshot. All state lives on the service: the loop reads its flags and
 * timestamps and writes back lastQuarterHours and ringtonePlayed. It stops when the scope is
 * cancelled, the service goes inactive, or the pause limit is hit.
 */
package app.blocker

import android.media.RingtoneManager
import android.os.SystemClock
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.services.TapasyaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import xp.StatsRepository

class TimerLoop(
        private val service: TapasyaService,
        private val scope: CoroutineScope
) {
    suspend fun run() {
        /** The Heartbeat: Handles the loop for XP, Notifications, and UI State. */
        while (scope.isActive && service.isActive) {
            // This is the monotonic boot clock, so focusStartMs and pauseStartMs must be recorded
            // with it for the subtractions below to hold.
            val now = SystemClock.elapsedRealtime()

            // 1. REALIZABLE CLOCK STATE
            val currentFocused =
                    if (service.isRunning) {
                        // Banked time plus the live stretch, e.g. 600,000 ms banked and 30,000 ms
                        // since focusStartMs gives 630,000 ms.
                        service.focusedAccumMs + (now - service.focusStartMs)
                    } else service.focusedAccumMs

            val currentPaused =
                    if (service.isPaused) {
                        service.pausedAccumMs + (now - service.pauseStartMs)
                    } else service.pausedAccumMs

            // 2. CHECK PAUSE LIMIT
            if (service.isPaused) {
                val remainingPause = service.pauseLimitMs - currentPaused
                // The warning window is the last 10 s: with a 300,000 ms limit and 292,000 ms
                // paused, 8,000 ms remain and the chime plays.
                if (remainingPause <= 10000 && remainingPause > 0) {
                    // The flag limits the chime to one play; if playing throws, the flag stays
                    // false and the next tick tries again.
                    if (!service.ringtonePlayed) {
                        try {
                            val notification =
                                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                            val r =
                                    RingtoneManager.getRingtone(
                                            service.applicationContext,
                                            notification
                                    )
                            r.play()
                            service.ringtonePlayed = true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                if (currentPaused >= service.pauseLimitMs) {
                    // ModelListUpdater runs on the main thread, then the loop exits and skips the
                    // XP and notification work for this tick.
                    withContext(Dispatchers.Main) { ModelListUpdater(service).run() }
                    break
                }
            }

            // 3. XP CALCULATION
            val effectiveMs = TapasyaSession.calculateEffectiveTime(currentFocused)
            val effectiveMin = (effectiveMs / 60000).toInt()
            // Integer division floors both steps, so 44.9 effective minutes becomes 44 minutes and
            // 2 fragments.
            val currentFragments = effectiveMin / 15

            // 4. ACTIVE XP MINING
            // XP is added as soon as a new 15-minute fragment completes.
            if (currentFragments > service.lastQuarterHours) {
                // Credits the XP gap between the old and new fragment totals, so one tick can
                // award several fragments, e.g. going from 1 to 3 adds calculateXp(45) −
                // calculateXp(15).
                val xpToAdd =
                        StatsRepository.calculateXp(currentFragments * 15) -
                                StatsRepository.calculateXp(service.lastQuarterHours * 15)
                if (xpToAdd > 0) {
                    StatsRepository.addXp(service, xpToAdd)
                }
                // This is set even when xpToAdd is 0, so the same fragments are not credited
                // twice.
                service.lastQuarterHours = currentFragments

                // Trigger update immediately when quarter completes
                service.onQuarterChanged()
            }

            // 5. NOTIFICATION UI UPDATE
            if (service.isRunning) {
                service.updateNotification(
                        "Focusing: ${service.sessionName}",
                        TapasyaService.formatDuration(currentFocused)
                )
            } else if (service.isPaused) {
                val remainingPause = service.pauseLimitMs - currentPaused
                service.updateNotification(
                        "Paused: ${service.sessionName}",
                        "Pause left: ${TapasyaService.formatDuration(remainingPause)}"
                )
            }

            // 6. GLOBAL CLOCK STATE BROADCAST (UI STATE)
            val progress =
                    if (service.targetTimeMs > 0) currentFocused.toFloat() /
                            service.targetTimeMs.toFloat()
                    else 0f
            val xpEarned =
                    StatsRepository.calculateXp(
                            currentFragments * 15
                    ) // Dynamic XP calculation

            TapasyaService.clockState.value =
                    ClockState(
                            isSessionActive = true,
                            isRunning = service.isRunning,
                            isPaused = service.isPaused,
                            elapsedTimeMs = currentFocused,
                            totalPauseMs = currentPaused,
                            targetTimeMs = service.targetTimeMs,
                            pauseLimitMs = service.pauseLimitMs,
                            sessionName = service.sessionName,
                            progress = progress,
                            currentXP = xpEarned,
                            currentFragment = currentFragments
                    )
            // Totals come from the clock rather than from counting ticks, so a late tick does not
            // skew time.
            delay(500)
        }
    }
}
