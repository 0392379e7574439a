package com.ralvotro.reality.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import app.notify.NotificationUtil
import app.ui.handlers.AutoSnoozeTimer
import com.ralvotro.reality.databinding.LayoutReminderAlarmBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar

/**
 * The ringing reminder that its alarm opens (extras title, message, tag = the reminder's id, url):
 * it sounds and vibrates as the reminder settings say until the user snoozes or dismisses it, or
 * auto-snooze does after a minute.
 */
class AlarmActivity : BaseActivity() {
    lateinit var binding: LayoutReminderAlarmBinding
    @JvmField var actionTaken = false
    private var autoSnooze: AutoSnoozeTimer? = null
    private var ringtone: Ringtone? = null
    private var vibrator: Vibrator? = null
    private var snoozeMinutes = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutReminderAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = intent.getStringExtra("title") ?: "Reminder"
        val message = intent.getStringExtra("message") ?: ""
        val tag = intent.getStringExtra("tag") ?: title
        val prefs = getSharedPreferences("reminder_prefs", MODE_PRIVATE)
        snoozeMinutes = SavedPreferencesLoader(this).loadCustomReminders().find { it.id == tag }?.retryMinutes
            ?: prefs.getInt("snooze_interval_mins", 5)
        val now = Calendar.getInstance()
        binding.tvTime.text = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        binding.tvTitle.text = title
        binding.viewDismissZone.setOnClickListener { dismiss(tag) }
        // The handle is dragged toward the snooze zone (left) or the dismiss zone (right).
        binding.ivHandle.setOnTouchListener { handle, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> handle.translationX += event.x - handle.width / 2f
                MotionEvent.ACTION_UP -> when {
                    handle.translationX > handle.width -> dismiss(tag)
                    handle.translationX < -handle.width && binding.viewSnoozeZone.visibility == View.VISIBLE -> snooze(title, message, tag)
                    else -> handle.translationX = 0f
                }
            }
            true
        }
        if (prefs.getBoolean("snooze_enabled", true)) {
            binding.viewSnoozeZone.setOnClickListener { snooze(title, message, tag) }
            binding.tvSnoozeLabel.text = "Snooze $snoozeMinutes min"
        } else {
            binding.viewSnoozeZone.visibility = View.GONE
            binding.tvSnoozeLabel.visibility = View.GONE
        }
        if (prefs.getBoolean("snooze_enabled", true) && prefs.getBoolean("snooze_auto_enabled", false)) {
            autoSnooze = AutoSnoozeTimer(binding.tvAutoSnooze, this, title, message, tag, snoozeMinutes, 60_000L)
            autoSnooze?.start()
        } else {
            binding.tvAutoSnooze.visibility = View.GONE
        }
        NotificationUtil.showRinging(this, title, message, tag)
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ringtone?.isLooping = prefs.getBoolean("reminders_loop_audio", true)
        ringtone?.play()
        if (prefs.getBoolean("reminders_vibrate", true)) {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 800, 600), 0))
        }
    }

    /** Rings the reminder again after the snooze interval and closes the screen. */
    fun snooze(title: String, message: String, tag: String) {
        actionTaken = true
        NotificationUtil.snooze(this, title, message, tag, snoozeMinutes)
        finish()
    }

    /**
     * Stops the reminder: a one-off reminder is marked dismissed, the alarms are set again, and
     * the reminder's link opens.
     */
    private fun dismiss(tag: String) {
        actionTaken = true
        val loader = SavedPreferencesLoader(this)
        val reminders = loader.loadCustomReminders()
        val index = reminders.indexOfFirst { it.id == tag }
        if (index != -1) {
            reminders[index] = reminders[index].copy(lastDismissedDate = System.currentTimeMillis())
            loader.saveCustomReminders(reminders)
        }
        NotificationUtil.cancelNotification(this, tag)
        NotificationUtil.rescheduleAll(this)
        intent.getStringExtra("url")?.let {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (e: ActivityNotFoundException) {
                // No installed app opens this link; the reminder is still dismissed.
            }
        }
        finish()
    }

    override fun onDestroy() {
        autoSnooze?.cancel()
        ringtone?.stop()
        vibrator?.cancel()
        super.onDestroy()
    }
}
