package com.ralvotro.reality.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import app.notify.NotificationUtil
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.WakeupAlarmRingingActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * Rings a wake-up alarm: its alarm (NotificationUtil.rescheduleAll) starts the service with the
 * alarm's "id"; it sounds the alarm ringtone, vibrates and opens WakeupAlarmRingingActivity, and
 * sets the alarm's next time. PAUSE_RINGING silences it; DISMISS (after the QR key is scanned)
 * silences it and stops the service.
 */
class WakeupAlarmService : Service() {
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null

    companion object {
        /** The id of the alarm that is ringing now, or null. */
        @JvmStatic var ringingAlarmId: String? = null
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "PAUSE_RINGING" -> silence()
            "DISMISS" -> {
                silence()
                ringingAlarmId = null
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
            else -> {
                val alarm = SavedPreferencesLoader(this).loadWakeupAlarms().find { it.id == intent?.getStringExtra("id") }
                if (alarm == null || !alarm.isEnabled) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(NotificationChannel("wakeup_alarms", "Wake-up alarms", NotificationManager.IMPORTANCE_HIGH))
                startForeground(1207, NotificationCompat.Builder(this, "wakeup_alarms")
                    .setSmallIcon(R.drawable.baseline_notifications_24)
                    .setContentTitle(alarm.title)
                    .setContentText("Scan the smart-sleep QR key to dismiss")
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setOngoing(true)
                    .build())
                ringingAlarmId = alarm.id
                ringtone?.stop()
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))?.apply { play() }
                vibrator = (getSystemService(VIBRATOR_SERVICE) as Vibrator).apply {
                    vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 800), 0))
                }
                startActivity(Intent(this, WakeupAlarmRingingActivity::class.java)
                    .putExtra("id", alarm.id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                NotificationUtil.rescheduleAll(this)
            }
        }
        return START_NOT_STICKY
    }

    private fun silence() {
        ringtone?.stop()
        vibrator?.cancel()
    }

    override fun onDestroy() {
        silence()
        super.onDestroy()
    }
}
