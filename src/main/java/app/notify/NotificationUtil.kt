package app.notify

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.ralvotro.reality.R
import com.ralvotro.reality.data.EventSource
import com.ralvotro.reality.data.ScheduleManager
import com.ralvotro.reality.services.WakeupAlarmService
import com.ralvotro.reality.ui.activity.AlarmActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The reminder alarms (also named AlarmScheduler): each enabled reminder gets an alarm clock on
 * AlarmManager at its time less its offset, which opens AlarmActivity; the ringing and snoozed
 * reminders show as notifications. Settings come from ReminderActivity's preferences. The
 * smart-sleep wake-up alarms get theirs too, which start WakeupAlarmService.
 */
object NotificationUtil {
    private const val CHANNEL_ID = "reminders"
    private const val PREFS = "reminder_prefs"

    /**
     * Sets the next alarm of every enabled custom reminder and cancels those of reminders gone or
     * turned off (all of them while reminders are off). A one-off reminder rings once: after it
     * was dismissed it gets no alarm. Today's coming synced events get theirs in the background.
     */
    fun rescheduleAll(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val enabled = prefs.getBoolean("reminders_global_enabled", true)
        val offset = prefs.getInt("reminder_offset_minutes", 1)
        val scheduled = HashSet<String>()
        if (enabled) {
            for (reminder in SavedPreferencesLoader(context).loadCustomReminders()) {
                if (!reminder.isEnabled || (reminder.days.isEmpty() && reminder.lastDismissedDate > 0)) continue
                val time = nextTime(reminder.hour, reminder.minute, reminder.customOffsetMinutes ?: offset, reminder.days)
                schedule(context, reminder.title, String.format("Reminder at %02d:%02d", reminder.hour, reminder.minute),
                    reminder.id, time, reminder.meetingUrl)
                scheduled.add(reminder.id)
            }
        }
        for (tag in prefs.getStringSet("scheduled_reminders", emptySet())!! - scheduled) cancel(context, tag)
        prefs.edit().putStringSet("scheduled_reminders", scheduled).apply()
        for (alarm in SavedPreferencesLoader(context).loadWakeupAlarms()) {
            val operation = PendingIntent.getForegroundService(context, "wakeup_${alarm.id}".hashCode(),
                Intent(context, WakeupAlarmService::class.java).putExtra("id", alarm.id),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarm.isEnabled || alarm.isDismissed) manager.cancel(operation)
            else manager.setAlarmClock(AlarmManager.AlarmClockInfo(nextTime(alarm.hour, alarm.minute, 0, alarm.days), operation), operation)
        }
        val appContext = context.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val now = Calendar.getInstance()
            val nowMins = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
            for (event in ScheduleManager.getUnifiedEventsForToday(appContext)) {
                if (event.source == EventSource.CUSTOM_REMINDER) continue
                val tag = "synced_${event.originalId}"
                val atMins = event.startTimeMins - (event.customOffsetMins ?: offset)
                if (!enabled || !event.isEnabled || atMins <= nowMins) {
                    cancel(appContext, tag)
                    continue
                }
                val time = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, atMins); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                schedule(appContext, event.title, String.format("Starts at %02d:%02d", event.startTimeMins / 60, event.startTimeMins % 60),
                    tag, time, event.url)
            }
        }
    }

    /** The same as rescheduleAll. */
    fun refresh(context: Context) = rescheduleAll(context)

    /** The same as rescheduleAll. */
    fun updateAlarms(context: Context) = rescheduleAll(context)

    /** Rings the reminder again after minutes and shows it as snoozed until then. */
    fun snooze(context: Context, title: String, message: String, tag: String, minutes: Int) {
        val time = System.currentTimeMillis() + minutes * 60_000L
        schedule(context, title, message, tag, time, null, "${tag}_snooze")
        val until = Calendar.getInstance().apply { timeInMillis = time }
        notify(context, tag, NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("Snoozed: $title")
            .setContentText(String.format("Rings again at %02d:%02d", until.get(Calendar.HOUR_OF_DAY), until.get(Calendar.MINUTE))))
    }

    /** Shows the ringing reminder as an ongoing notification that opens its alarm screen. */
    fun showRinging(context: Context, title: String, message: String, tag: String) {
        notify(context, tag, NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(alarmIntent(context, title, message, tag, null, "${tag}_ringing")))
    }

    /** Removes the reminder's notification. */
    fun cancelNotification(context: Context, tag: String) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(tag, 0)
    }

    /** The next time, from now on, of hour:minute less offset on one of days (any day when empty). */
    private fun nextTime(hour: Int, minute: Int, offset: Int, days: List<Int>): Long {
        val day = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        while (true) {
            val time = day.timeInMillis - offset * 60_000L
            if (time > System.currentTimeMillis() && (days.isEmpty() || days.contains(day.get(Calendar.DAY_OF_WEEK)))) return time
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /** The intent that opens the alarm screen; key tells apart the pending intents of one reminder. */
    private fun alarmIntent(context: Context, title: String, message: String, tag: String, url: String?, key: String): PendingIntent {
        val intent = Intent(context, AlarmActivity::class.java)
            .putExtra("title", title)
            .putExtra("message", message)
            .putExtra("tag", tag)
            .putExtra("url", url)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, key.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun schedule(context: Context, title: String, message: String, tag: String, time: Long, url: String?, key: String = tag) {
        val operation = alarmIntent(context, title, message, tag, url, key)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .setAlarmClock(AlarmManager.AlarmClockInfo(time, operation), operation)
    }

    private fun cancel(context: Context, tag: String) {
        val intent = Intent(context, AlarmActivity::class.java)
        PendingIntent.getActivity(context, tag.hashCode(), intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            ?.let { (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it) }
    }

    private fun notify(context: Context, tag: String, builder: NotificationCompat.Builder) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Reminders", NotificationManager.IMPORTANCE_HIGH))
        manager.notify(tag, 0, builder.setSmallIcon(R.drawable.baseline_notifications_24).build())
    }
}
