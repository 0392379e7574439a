package com.ralvotro.reality.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.blocker.ClockState
import app.blocker.SaveSessionTask
import app.blocker.TimerLoop
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.TapasyaSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Tapasya focus session: a foreground timer that counts focused and paused time against a
 * target and a pause limit (TimerLoop), and stores the finished session (SaveSessionTask). Its
 * state is published in [clockState] and kept in the tapasya_service_prefs preferences.
 * FocusModeController sends it the start, pause, resume and stop actions; an edit of the start
 * time (ClickActionListener kind 15) reaches it through those preferences.
 */
class TapasyaService : Service() {
    /** This install's id: with the start time it makes a session id that imports do not collide with. */
    val userId: Long by lazy {
        val prefs = getSharedPreferences("tapasya_prefs", Context.MODE_PRIVATE)
        prefs.getLong("user_id", 0L).takeIf { it != 0L }
            ?: (System.currentTimeMillis() % 1_000_000L + 1).also { prefs.edit().putLong("user_id", it).apply() }
    }
    var sessionName = "Tapasya"
    var targetTimeMs = 0L
    var pauseLimitMs = 0L
    var focusedAccumMs = 0L
    var pausedAccumMs = 0L
    var focusStartMs = 0L
    var pauseStartMs = 0L
    var isActive = false
    var isRunning = false
    var isPaused = false
    var ringtonePlayed = false
    var lastQuarterHours = 0
    private var sessionStartWallMs = 0L
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var loop: Job? = null

    /**
     * Takes a moved start into the timing: the edit stores a new session_start, by which a running
     * session's focused time moves, and a paused session's new elapsed_running.
     */
    private val startEdit = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        val editedStart = prefs.getLong("session_start", sessionStartWallMs)
        if (key != "last_updated" || !isActive || editedStart == sessionStartWallMs) return@OnSharedPreferenceChangeListener
        focusedAccumMs = if (isPaused) prefs.getLong("elapsed_running", focusedAccumMs) else focusedAccumMs + sessionStartWallMs - editedStart
        sessionStartWallMs = editedStart
        saveState()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start(
                intent.getStringExtra(EXTRA_NAME) ?: "Tapasya",
                intent.getLongExtra(EXTRA_TARGET_MS, 25 * 60000L),
                intent.getLongExtra(EXTRA_PAUSE_LIMIT_MS, 5 * 60000L)
            )
            ACTION_PAUSE -> pause()
            ACTION_RESUME -> resume()
            ACTION_STOP -> finishSession(autoStopped = false)
        }
        return START_NOT_STICKY
    }

    private fun start(name: String, targetMs: Long, pauseLimit: Long) {
        if (isActive) return
        sessionName = name
        targetTimeMs = targetMs
        pauseLimitMs = pauseLimit
        focusedAccumMs = 0L
        pausedAccumMs = 0L
        lastQuarterHours = 0
        ringtonePlayed = false
        sessionStartWallMs = System.currentTimeMillis()
        focusStartMs = SystemClock.elapsedRealtime()
        isActive = true
        isRunning = true
        isPaused = false
        startForeground(NOTIFICATION_ID, buildNotification("Focusing: $sessionName", formatDuration(0)))
        saveState()
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(startEdit)
        loop = scope.launch { TimerLoop(this@TapasyaService, this).run() }
    }

    private fun pause() {
        if (!isRunning) return
        val now = SystemClock.elapsedRealtime()
        focusedAccumMs += now - focusStartMs
        pauseStartMs = now
        isRunning = false
        isPaused = true
        ringtonePlayed = false
        saveState()
    }

    private fun resume() {
        if (!isPaused) return
        val now = SystemClock.elapsedRealtime()
        pausedAccumMs += now - pauseStartMs
        focusStartMs = now
        isPaused = false
        isRunning = true
        saveState()
    }

    /**
     * Ends the session: its focused time is its effective time, its paused time is counted up to
     * now; the session is stored and the service stops. Stopped by the pause limit, it is stored
     * as auto-stopped.
     */
    fun finishSession(autoStopped: Boolean) {
        if (!isActive) return
        val now = SystemClock.elapsedRealtime()
        if (isRunning) focusedAccumMs += now - focusStartMs
        if (isPaused) pausedAccumMs += now - pauseStartMs
        isActive = false
        isRunning = false
        isPaused = false
        loop?.cancel()
        clockState.value = ClockState()
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
        val effectiveMs = TapasyaSession.calculateEffectiveTime(focusedAccumMs)
        scope.launch {
            withContext(Dispatchers.IO) { SaveSessionTask(this@TapasyaService, sessionStartWallMs, effectiveMs, autoStopped).run() }
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /** A quarter hour was completed: the state is saved at once, not at the next change. */
    fun onQuarterChanged() = saveState()

    fun updateNotification(title: String, text: String) {
        if (!isActive) return
        getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, buildNotification(title, text))
    }

    private fun buildNotification(title: String, text: String): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Tapasya", NotificationManager.IMPORTANCE_LOW))
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.baseline_play_arrow_24)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    /** The keys that ClickActionListener kind 15 and TapasyaClickListener kind 2 read. */
    private fun saveState() {
        val elapsed = if (isRunning) focusedAccumMs + SystemClock.elapsedRealtime() - focusStartMs else focusedAccumMs
        val now = System.currentTimeMillis()
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean("is_active", isActive)
            .putBoolean("is_running", isRunning)
            .putBoolean("is_paused", isPaused)
            .putString("session_name", sessionName)
            .putLong("session_start", sessionStartWallMs)
            .putLong("running_start", now - elapsed)
            .putLong("elapsed_running", elapsed)
            .putLong("last_updated", now)
            .apply()
        clockState.value = clockState.value.copy(isSessionActive = isActive, isRunning = isRunning, isPaused = isPaused,
            elapsedTimeMs = elapsed, targetTimeMs = targetTimeMs, pauseLimitMs = pauseLimitMs, sessionName = sessionName)
    }

    override fun onDestroy() {
        getSharedPreferences(PREFS, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(startEdit)
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "com.ralvotro.reality.tapasya.START"
        const val ACTION_PAUSE = "com.ralvotro.reality.tapasya.PAUSE"
        const val ACTION_RESUME = "com.ralvotro.reality.tapasya.RESUME"
        const val ACTION_STOP = "com.ralvotro.reality.tapasya.STOP"
        const val EXTRA_NAME = "name"
        const val EXTRA_TARGET_MS = "target_ms"
        const val EXTRA_PAUSE_LIMIT_MS = "pause_limit_ms"
        const val PREFS = "tapasya_service_prefs"
        private const val CHANNEL_ID = "tapasya"
        private const val NOTIFICATION_ID = 4107

        /** The live state of the session; the idle ClockState when none runs. */
        @JvmStatic
        val clockState = MutableStateFlow(ClockState())

        /** h:mm:ss, e.g. 3,723,000 ms gives "1:02:03"; a negative time counts as zero. */
        @JvmStatic
        fun formatDuration(ms: Long): String {
            val s = ms.coerceAtLeast(0L) / 1000
            return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        }
    }
}
