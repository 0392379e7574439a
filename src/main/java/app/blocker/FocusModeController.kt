package app.blocker

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.ralvotro.reality.services.TapasyaService

/**
 * The screens' side of TapasyaService: sends it start, pause, resume and stop, and reads the
 * session's state that the service publishes.
 */
object FocusModeController {
    /** The stored side of a session: enabled while one is active (tapasya_service_prefs). */
    class StoredSession(val enabled: Boolean)

    /** Starts a session named [label] aiming at [focusMs] of focus, which may pause [breakMs] in all. */
    fun start(context: Context, label: String, focusMs: Long, breakMs: Long) {
        ContextCompat.startForegroundService(context, intent(context, TapasyaService.ACTION_START)
            .putExtra(TapasyaService.EXTRA_NAME, label)
            .putExtra(TapasyaService.EXTRA_TARGET_MS, focusMs)
            .putExtra(TapasyaService.EXTRA_PAUSE_LIMIT_MS, breakMs))
    }

    fun pause(context: Context) = send(context, TapasyaService.ACTION_PAUSE)

    fun resume(context: Context) = send(context, TapasyaService.ACTION_RESUME)

    /** Ends the session, which is then stored; [completed] is the caller's view of it only. */
    fun stop(context: Context, completed: Boolean) = send(context, TapasyaService.ACTION_STOP)

    fun getState(context: Context): ClockState = TapasyaService.clockState.value

    fun clockState(context: Context): ClockState = TapasyaService.clockState.value

    fun load(context: Context): StoredSession =
        StoredSession(context.getSharedPreferences(TapasyaService.PREFS, Context.MODE_PRIVATE).getBoolean("is_active", false))

    private fun intent(context: Context, action: String) = Intent(context, TapasyaService::class.java).setAction(action)

    private fun send(context: Context, action: String) {
        // Without an active session the service is not running, and there is nothing to send to.
        if (TapasyaService.clockState.value.isSessionActive) context.startService(intent(context, action))
    }
}
