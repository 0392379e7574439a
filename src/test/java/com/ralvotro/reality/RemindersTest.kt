package com.ralvotro.reality

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.DeletedReminder
import com.google.android.material.slider.Slider
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.ui.activity.AlarmActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    // The database is a process-wide singleton that outlives Robolectric's per-test reset.
    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
    }


    /** The reminders screen as the dashboard's reminders button opens it. */
    private fun openFromDashboard(): ReminderActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnReminders.performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
    }

    private fun rowTexts(screen: ReminderActivity): List<String> {
        val list = screen.binding.rvReminders
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.tvTime).text.toString() + " " + row.findViewById<TextView>(R.id.tvTitle).text
        }
    }

    /** Fills the add dialog (fabAdd) with title, hour:minute and offset minutes, then presses Save. */
    private fun addReminder(screen: ReminderActivity, title: String, hour: Int, minute: Int, offset: String): AlertDialog {
        screen.binding.fabAdd.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etTitle)!!.setText(title)
        dialog.findViewById<TimePicker>(R.id.timePicker)!!.apply { this.hour = hour; this.minute = minute }
        dialog.findViewById<EditText>(R.id.etOffset)!!.setText(offset)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun addedReminderIsListedAndItsAlarmIsSetAtItsTimeLessTheOffset() {
        val screen = openFromDashboard()
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val dialog = addReminder(screen, "Standup", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), "10")

        assertTrue(!dialog.isShowing)
        val time = String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE))
        waitUntil { rowTexts(screen) == listOf("$time Standup") }
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(at.timeInMillis - 10 * 60_000L, alarm.triggerAtTime)
        assertEquals("Standup", shadowOf(alarm.operation).savedIntent.getStringExtra("title"))
    }

    @Test
    fun deletedReminderGoesToTheRecycleBinAndIsRestored() {
        val screen = openFromDashboard()
        addReminder(screen, "Gym", 7, 0, "")
        waitUntil { rowTexts(screen) == listOf("07:00 Gym") }

        screen.binding.rvReminders.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { rowTexts(screen).isEmpty() }
        assertEquals(listOf("Gym"), screen.loadRecycleBin().map { it.reminder.title })

        screen.binding.toolbar.menu.performIdentifierAction(R.id.action_recycle_bin, 0)
        val bin = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        bin.listView.performItemClick(bin.listView.getChildAt(0), 0, 0)
        waitUntil { rowTexts(screen) == listOf("07:00 Gym") }
        assertTrue(screen.loadRecycleBin().isEmpty())
    }

    @Test
    fun reminderWithoutTitleIsRefused() {
        val screen = openFromDashboard()
        val dialog = addReminder(screen, "  ", 9, 0, "")

        assertTrue(dialog.isShowing)
        assertEquals("Enter a title", dialog.findViewById<EditText>(R.id.etTitle)!!.error)
        assertTrue(SavedPreferencesLoader(app).loadCustomReminders().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun recycleBinKeepsRemovedRemindersFor24Hours() {
        val screen = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val now = System.currentTimeMillis()
        screen.saveRecycleBin(listOf(
            DeletedReminder(CustomReminder("a", "Gym", 7, 0), now - 3_600_000L),
            DeletedReminder(CustomReminder("b", "Old call", 8, 0), now - 25 * 3_600_000L)))

        screen.binding.toolbar.menu.performIdentifierAction(R.id.action_recycle_bin, 0)
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals(listOf("Gym (23h left)"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        assertEquals(listOf("a"), screen.loadRecycleBin().map { it.reminder.id })
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { screen.loadRecycleBin().isEmpty() }
    }

    @Test
    fun settingsOffsetMovesTodaysSyncedCalendarEvents() {
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking {
            AppDatabase.getDatabase(app).openHelper.writableDatabase.execSQL(
                "INSERT INTO calendar_events (eventId, title, startTime, endTime, calendarId, isEnabled) VALUES ('e1', 'Exam', $noon, ${noon + 3_600_000L}, 'cal', 1)")
        }
        val screen = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        waitUntil { rowTexts(screen) == listOf("11:59 📆 Exam") }

        screen.binding.toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Slider>(R.id.sliderOffset)!!.value = 15f
        assertEquals("15 min", dialog.findViewById<TextView>(R.id.tvOffsetValue)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { rowTexts(screen) == listOf("11:45 📆 Exam") }
    }

    @Test
    fun dismissingAReminderWhoseLinkNoAppOpensStillClosesTheAlarm() {
        shadowOf(app).checkActivities(true)
        val ringing = Robolectric.buildActivity(AlarmActivity::class.java,
            Intent(app, AlarmActivity::class.java).putExtra("title", "Call").putExtra("url", "nosuchapp://meeting/1")).setup().get()
        ringing.binding.viewDismissZone.performClick()
        assertTrue(ringing.isFinishing)
    }

    @Test
    fun firedAlarmOpensTheAlarmScreenAndDismissClosesIt() {
        val screen = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 1) }
        addReminder(screen, "Read", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), "0")

        alarms.scheduledAlarms.single().operation!!.send()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, intent.component!!.className)
        val ringing = Robolectric.buildActivity(AlarmActivity::class.java, intent).setup().get()
        assertEquals("Read", ringing.binding.tvTitle.text.toString())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, notifications.allNotifications.size)

        ringing.binding.viewDismissZone.performClick()
        assertTrue(ringing.isFinishing)
        assertTrue(notifications.allNotifications.isEmpty())
        // A one-off reminder rings once: dismissed, it has no alarm left.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
