package com.ralvotro.reality

import android.accessibilityservice.AccessibilityService
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.model.StrictModeData
import app.ui.handlers.RemoveLimitListener
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.utils.StrictModeGuard
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StrictModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)
    private val pkg = "com.example.video"
    private val dateTime = "com.android.settings.DateTimeSettings"

    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
    }


    private fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun typeAndConfirm(id: Int, text: String) {
        val d = dialog()
        // 0: the dialog's own field (StrictModeDialogListener's password EditText has no id).
        val field = if (id == 0) d.findViewById<android.widget.FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) else d.findViewById(id)
        (field as EditText).setText(text)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Strict mode's Activate (or Deactivate) button, then the password in its dialog. */
    private fun activateWithPassword(screen: StrictModeActivity, password: String) {
        screen.binding.btnActivate.performClick()
        dialog().listView.performItemClick(null, 2, 2)
        typeAndConfirm(0, password)
    }

    @Test
    fun recreatedScreenKeepsASwitchOnThatTheStoredDataTurnedOn() {
        prefs.saveStrictModeData(prefs.getStrictModeData().apply { isBlocklistLocked = true })
        val screen = Robolectric.buildActivity(StrictModeActivity::class.java).setup().recreate().get()
        assertTrue(screen.binding.switchBlocklistLock.isChecked)
    }

    private fun limitRow() = runBlocking { AppDatabase.getDatabase(app).appLimitDao().getAllLimits() }.firstOrNull { it.packageName == pkg }

    @Test
    fun passwordStrictModeLocksAppLimitsUntilUnlocked() {
        val strict = Robolectric.buildActivity(StrictModeActivity::class.java).setup().get()
        activateWithPassword(strict, "s3cret")
        assertEquals("PASSWORD", prefs.getStrictModeData().modeType)
        assertEquals("Strict Mode Active", strict.binding.tvStatusTitle.text.toString())

        // An app with a strict limit, used today.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Video" }
        })
        val now = System.currentTimeMillis()
        val usm = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        usm.addEvent(pkg, now - 60_000, UsageEvents.Event.ACTIVITY_RESUMED)
        usm.addEvent(pkg, now - 1_000, UsageEvents.Event.ACTIVITY_PAUSED)
        runBlocking { AppDatabase.getDatabase(app).appLimitDao().insert(AppLimitEntity(pkg, 30, true, "[]")) }
        val limits = Robolectric.buildActivity(UsageLimitActivity::class.java).setup().get()
        waitUntil { limits.usageItems.any { it.packageName == pkg && it.limitMins == 30 } }
        val noDialog = object : DialogInterface { override fun cancel() {} override fun dismiss() {} }
        val remove = { RemoveLimitListener(0, limits, limits.usageItems.first { it.packageName == pkg }).onClick(noDialog, DialogInterface.BUTTON_NEUTRAL) }

        remove()
        assertEquals("Removing limit locked by Strict Mode.", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        assertEquals(30, limitRow()?.limitInMinutes)

        // Deactivate asks for the password.
        strict.binding.btnActivate.performClick()
        typeAndConfirm(R.id.etPassword, "s3cret")
        assertFalse(prefs.getStrictModeData().isEnabled)
        assertEquals("Strict Mode Off", strict.binding.tvStatusTitle.text.toString())
        remove()
        waitUntil { limitRow() == null }
    }

    @Test
    fun learnedSettingsPageIsBlockedByTheServiceUnderStrictMode() {
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        val service = Robolectric.buildService(AppBlockerService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        val openWindow = { cls: String ->
            service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
                packageName = "com.android.settings"; className = cls
            })
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Learn the Date & Time page: the time card, Start, then Confirm on the overlay over that page.
        val strict = Robolectric.buildActivity(StrictModeActivity::class.java).setup().get()
        strict.binding.cardTimeProtection.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_DATE_SETTINGS, shadowOf(strict).nextStartedActivity.action)
        openWindow(dateTime)
        val overlay = service.overlayView!!
        assertEquals("Current: DateTimeSettings", overlay.findViewById<TextView>(R.id.tvCurrentPage).text.toString())
        overlay.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertNull(service.overlayView)
        assertEquals(dateTime, prefs.getLearnedSettingsPages().timeSettingsPageClass)

        // Without strict mode the page opens; with it, the user is sent home under the penalty overlay.
        openWindow(dateTime)
        assertNull(service.overlayView)
        activateWithPassword(Robolectric.buildActivity(StrictModeActivity::class.java).setup().get(), "s3cret")
        openWindow("com.android.settings.Settings")
        assertNull(service.overlayView)
        openWindow(dateTime)
        assertNotNull(service.overlayView)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)
        assertEquals(1, prefs.getLearnedSettingsPages().consecutiveAttempts)
    }

    @Test
    fun expiredTimerEndsStrictModeAndWrongPasswordIsRefused() {
        val now = System.currentTimeMillis()
        assertTrue(StrictModeGuard.isActive(StrictModeData(true, "TIMER", now + 60_000)))
        assertFalse(StrictModeGuard.isActive(StrictModeData(true, "TIMER", now - 1)))
        prefs.saveStrictModeData(StrictModeData(true, "TIMER", now - 1))
        Robolectric.buildActivity(StrictModeActivity::class.java).setup()
        assertFalse(prefs.getStrictModeData().isEnabled)

        val strict = Robolectric.buildActivity(StrictModeActivity::class.java).setup().get()
        activateWithPassword(strict, "abc")
        assertEquals("Password must be at least 4 characters", ShadowToast.getTextOfLatestToast())
        activateWithPassword(strict, "s3cret")
        strict.binding.btnActivate.performClick()
        typeAndConfirm(R.id.etPassword, "wrong")
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast())
        assertTrue(StrictModeGuard.isActive(app))
        // Forgot password: the 24-hour cooldown (StrictModeDialogListener kind 1) is shown and stored.
        strict.binding.btnForgotPassword.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("24-hour cooldown started", ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.getStrictModeData().forgotPasswordTimerEndTime > System.currentTimeMillis() + 23 * 3_600_000L)
    }
}
