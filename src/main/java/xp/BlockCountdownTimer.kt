package xp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.CountDownTimer
import androidx.core.app.NotificationCompat
import app.blocker.BlockController
import com.ralvotro.reality.R

/**
 * The running focus session's countdown (BlockController.countdownTimer): with showNotification it
 * shows the minutes left in an ongoing notification, removed when the time is up; onDone runs then.
 */
class BlockCountdownTimer(
    millis: Long,
    private val showNotification: Boolean,
    private val controller: BlockController,
    private val title: String?,
    private val onDone: (() -> Unit)?
) : CountDownTimer(millis, 60_000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (!showNotification) return
        val manager = controller.notificationManager
        manager.createNotificationChannel(NotificationChannel("focus_countdown", "Focus", NotificationManager.IMPORTANCE_LOW))
        manager.notify(1403, NotificationCompat.Builder(controller.context, "focus_countdown")
            .setSmallIcon(R.drawable.baseline_notifications_24)
            .setContentTitle(title ?: "Focus mode")
            .setContentText("${(millisUntilFinished + 59_999) / 60_000} min left")
            .setOngoing(true)
            .build())
    }

    override fun onFinish() {
        controller.notificationManager.cancel(1403)
        onDone?.invoke()
    }
}
