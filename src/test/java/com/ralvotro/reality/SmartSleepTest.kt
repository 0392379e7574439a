package com.ralvotro.reality

import android.app.Activity
import android.app.AlarmManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.healthconnect.DiaryRepository
import app.healthconnect.HealthConnectClientProvider
import app.healthconnect.HealthConnectPermissions
import app.notify.NotificationUtil
import app.callbacks.LambdaCallback
import com.google.mlkit.vision.barcode.common.Barcode
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.services.WakeupAlarmService
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.QRScannerActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.ui.activity.WakeupAlarmRingingActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xp.SmartSleepUtils

@RunWith(RobolectricTestRunner::class)
class SmartSleepTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun at(date: LocalDate, hour: Int, minute: Int) = date.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant()

    @Test
    fun sleepWindowIsTheLongestScreenOffPeriodOfTheNight() {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        fun seed(type: Int, time: Instant) = usage.addEvent("android", time.toEpochMilli(), type)
        seed(UsageEvents.Event.SCREEN_NON_INTERACTIVE, at(yesterday, 22, 50))
        seed(UsageEvents.Event.SCREEN_INTERACTIVE, at(yesterday, 23, 20))
        seed(UsageEvents.Event.SCREEN_NON_INTERACTIVE, at(yesterday, 23, 40))
        seed(UsageEvents.Event.SCREEN_INTERACTIVE, at(today, 6, 50))

        val window = runBlocking { SmartSleepUtils.inferSleepWindow(app, today, allowFuzzy = false) }
        assertEquals(at(yesterday, 23, 40) to at(today, 6, 50), window)
        // Two hours of screen-off are too short unless fuzzy.
        assertNull(runBlocking { SmartSleepUtils.inferSleepWindow(app, yesterday.minusDays(1), allowFuzzy = false) })
    }

    /** Health Connect (stand-in) with the app's permissions, and the screen off from [off] yesterday to [on] today. */
    private fun nightWithHealthAccess(off: Pair<Int, Int>, on: Pair<Int, Int>) {
        val health = standin.HealthConnectStandIn()
        health.granted.addAll(HealthConnectPermissions.requiredPermissions)
        HealthConnectClientProvider.standIn = health
        val today = LocalDate.now()
        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        usage.addEvent("android", at(today.minusDays(1), off.first, off.second).toEpochMilli(), UsageEvents.Event.SCREEN_NON_INTERACTIVE)
        usage.addEvent("android", at(today, on.first, on.second).toEpochMilli(), UsageEvents.Event.SCREEN_INTERACTIVE)
    }

    @Test
    fun screenShowsTheInferredNightAndAddsAWakeupAlarm() {
        nightWithHealthAccess(23 to 40, 6 to 50)

        val screen = Robolectric.buildActivity(SmartSleepActivity::class.java).setup().get()
        val sessions = screen.findViewById<LinearLayout>(R.id.sessionsList)
        waitUntil { sessions.childCount == 1 && (sessions.getChildAt(0) as TextView).text.startsWith("23:40 – 06:50") }

        screen.findViewById<Button>(R.id.btnAddAlarm).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(R.id.npHour).value = 6
        sheet.findViewById<NumberPicker>(R.id.npMinute).value = 30
        sheet.findViewById<EditText>(R.id.etAlarmName).setText("Rise")
        sheet.findViewById<Button>(R.id.btnSave).performClick()
        val stored = SavedPreferencesLoader(app).loadWakeupAlarms().single()
        assertEquals(Triple("Rise", 6, 30), Triple(stored.title, stored.hour, stored.minute))
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvWakeupAlarms).adapter!!.itemCount)
        val next = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
            .single { shadowOf(it.operation).isForegroundService }
        assertEquals(6 to 30, Calendar.getInstance().apply { timeInMillis = next.triggerAtTime }.let { it.get(Calendar.HOUR_OF_DAY) to it.get(Calendar.MINUTE) })
        HealthConnectClientProvider.standIn = null
    }

    @Test
    fun dashboardOpensSmartSleepWhileOnAndTodayHasNoSleepEntry() {
        val today = LocalDate.now()
        nightWithHealthAccess(23 to 40, 6 to 50)
        /** Opens the dashboard and watches what it starts for a second. */
        fun opensSmartSleep(): Boolean {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            var opened = false
            repeat(40) {
                opened = opened || generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SmartSleepActivity::class.java.name }
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            return opened
        }

        assertFalse(opensSmartSleep())
        SavedPreferencesLoader(app).saveSmartSleepEnabled(true)
        assertTrue(opensSmartSleep())
        runBlocking { DiaryRepository(app).syncSleep(at(today.minusDays(1), 23, 0), at(today, 7, 0), null) }
        assertFalse(opensSmartSleep())
        HealthConnectClientProvider.standIn = null
    }

    @Test
    fun autoConfirmStoresTheInferredNightOnceInHealthConnect() {
        val today = LocalDate.now()
        nightWithHealthAccess(23 to 0, 7 to 0)

        runBlocking { SmartSleepUtils.autoConfirmSleep(app) }
        runBlocking { SmartSleepUtils.autoConfirmSleep(app) }
        val stored = runBlocking { DiaryRepository(app).getSleepSessions(today) }
        assertEquals(listOf(at(today.minusDays(1), 23, 0) to at(today, 7, 0)), stored)
        HealthConnectClientProvider.standIn = null
    }

    /** Hands the scanned code to the scanner's result step, LambdaCallback kind 6, as its analyzer does. */
    private fun scan(scanner: QRScannerActivity, text: String) {
        LambdaCallback(scanner, 6)(listOf(Barcode(text, Barcode.TYPE_URL)))
    }

    @Test
    fun wakeupAlarmRingsAtItsTimeAndOnlyTheSmartSleepKeyDismissesIt() {
        val time = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val alarm = WakeupAlarm("a1", "Wake Up", "", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true,
            emptyList(), null, true, 3, 5, false)
        SavedPreferencesLoader(app).saveWakeupAlarms(listOf(alarm))
        NotificationUtil.rescheduleAll(app)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val scheduled = alarms.scheduledAlarms.single { shadowOf(it.operation).isForegroundService }
        assertEquals(time.timeInMillis, scheduled.triggerAtTime)
        scheduled.operation!!.send()
        val ring = shadowOf(app).nextStartedService
        assertEquals(WakeupAlarmService::class.java.name, ring.component!!.className)
        Robolectric.buildService(WakeupAlarmService::class.java, ring).create().startCommand(0, 1)
        val ringing = shadowOf(app).nextStartedActivity
        assertEquals(WakeupAlarmRingingActivity::class.java.name, ringing.component!!.className)
        assertEquals("a1", WakeupAlarmService.ringingAlarmId)

        val screen = Robolectric.buildActivity(WakeupAlarmRingingActivity::class.java, ringing).setup().get()
        screen.findViewById<Button>(R.id.btnScan).performClick()
        val scanIntent = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(QRScannerActivity::class.java.name, scanIntent.component!!.className)

        val other = Robolectric.buildActivity(QRScannerActivity::class.java, scanIntent).setup().get()
        scan(other, "https://example.com/not-the-key")
        waitUntil { true }
        assertFalse(other.isFinishing)
        assertFalse(screen.isFinishing)

        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, scanIntent).setup().get()
        scan(scanner, "reality://smart_sleep")
        waitUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(screen).receiveResult(scanIntent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertTrue(screen.isFinishing)
        val dismiss = shadowOf(app).nextStartedService
        assertEquals("DISMISS", dismiss.action)
        Robolectric.buildService(WakeupAlarmService::class.java, dismiss).create().startCommand(0, 2)
        assertNull(WakeupAlarmService.ringingAlarmId)
    }
}
