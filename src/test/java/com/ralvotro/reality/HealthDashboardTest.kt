package com.ralvotro.reality

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.DialogInterface
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import app.healthconnect.HealthConnectClientProvider
import app.healthconnect.HealthConnectPermissions
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder
import standin.HealthConnectStandIn

@RunWith(RobolectricTestRunner::class)
class HealthDashboardTest {
    private val app = RuntimeEnvironment.getApplication()
    private val health = HealthConnectStandIn()
    private val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault())

    @Before
    fun device() {
        HealthConnectClientProvider.standIn = health
        // The platform's Health Connect service published, so the client library finds it available.
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName("android.health.connect.aidl.IHealthConnectService") as Class<android.os.IInterface>
        org.robolectric.shadows.ShadowServiceManager.addBinderService("healthconnect", service,
            java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, _, _ -> android.os.Binder() } as android.os.IInterface)
        health.granted.addAll(HealthConnectPermissions.requiredPermissions)
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    @After
    fun unplug() { HealthConnectClientProvider.standIn = null }

    private fun screen(type: Int, time: Long) =
        shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
            .addEvent(EventBuilder.buildEvent().setPackage("android").setTimeStamp(time).setEventType(type).build())

    @Test
    fun dashboardShowsTheDayAndEditsTheSleepEnd() {
        // Last night 23:00 to 06:30, two step counts and the calories of today.
        health.records.add(SleepSessionRecord(midnight.minusHours(1).toInstant(), null, midnight.plusMinutes(390).toInstant(), null, Metadata.manualEntryWithId("night")))
        health.records.add(StepsRecord(midnight.plusHours(7).toInstant(), null, midnight.plusHours(8).toInstant(), null, 3000, Metadata.manualEntry()))
        health.records.add(StepsRecord(midnight.plusHours(9).toInstant(), null, midnight.plusHours(10).toInstant(), null, 1500, Metadata.manualEntry()))
        health.records.add(TotalCaloriesBurnedRecord(midnight.plusHours(7).toInstant(), null, midnight.plusHours(9).toInstant(), null, Energy.kilocalories(400.0), Metadata.manualEntry()))
        // One pickup today: the screen on for the middle third of the time since midnight.
        val third = (System.currentTimeMillis() - midnight.toInstant().toEpochMilli()) / 3
        val on = midnight.toInstant().toEpochMilli() + third
        screen(UsageEvents.Event.SCREEN_INTERACTIVE, on)
        screen(UsageEvents.Event.KEYGUARD_HIDDEN, on + 1000)
        screen(UsageEvents.Event.SCREEN_NON_INTERACTIVE, on + third)

        val activity = Robolectric.buildActivity(HealthDashboardActivity::class.java).setup().get()
        waitUntil { activity.views.tvDashboardSleep.text.toString() == "7h 30m" }
        assertEquals("4,500", activity.views.tvDashboardSteps.text.toString())
        assertEquals("400 kcal", activity.views.tvDashboardCalories.text.toString())
        assertEquals("1", activity.views.tvUnlockCount.text.toString())
        assertEquals(HealthDashboardActivity.formatDuration(activity, third), activity.views.tvScreenTime.text.toString())

        // Tap the sleep figure, Edit, move the end to 07:15 and save.
        activity.views.tvDashboardSleep.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TimePicker>(R.id.timePickerEnd) != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<TimePicker>(R.id.timePickerEnd)!!.apply { hour = 7; minute = 15 }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.views.tvDashboardSleep.text.toString() == "8h 15m" }
        val night = health.records.single { it is SleepSessionRecord } as SleepSessionRecord
        assertEquals(midnight.plusMinutes(435).toInstant(), night.endTime)
        assertEquals("night", night.metadata.id)
    }

    @Test
    fun withoutHealthPermissionsTheDashboardAsksForThem() {
        health.granted.clear()
        val activity = Robolectric.buildActivity(HealthDashboardActivity::class.java).setup().get()
        waitUntil { activity.views.tvHealthStatus.text.toString() == "Click System Permissions below to enable Health Access" }
        assertEquals(android.view.View.GONE, activity.views.gridHealthDashboard.visibility)
    }

    @Test
    fun withoutASleepSessionTheScreenOffNightIsShown() {
        screen(UsageEvents.Event.SCREEN_NON_INTERACTIVE, midnight.minusHours(1).toInstant().toEpochMilli())
        screen(UsageEvents.Event.SCREEN_INTERACTIVE, midnight.plusHours(7).toInstant().toEpochMilli())
        val activity = Robolectric.buildActivity(HealthDashboardActivity::class.java).setup().get()
        waitUntil { activity.views.tvDashboardSleep.text.toString() == "8h 00m (inferred)" }
    }

    @Test
    fun smartSleepSwitchIsStoredWithHealthAccessAndRefusedWithout() {
        val activity = Robolectric.buildActivity(HealthDashboardActivity::class.java).setup().get()
        activity.views.switchSmartSleep.performClick()
        waitUntil { com.ralvotro.reality.utils.SavedPreferencesLoader(app).isSmartSleepEnabled() }
        activity.views.switchSmartSleep.performClick()
        assertEquals(false, com.ralvotro.reality.utils.SavedPreferencesLoader(app).isSmartSleepEnabled())
        health.granted.clear()
        activity.views.switchSmartSleep.performClick()
        waitUntil { !activity.views.switchSmartSleep.isChecked && ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals("Okay, we'll ask again later!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, com.ralvotro.reality.utils.SavedPreferencesLoader(app).isSmartSleepEnabled())
    }
}
