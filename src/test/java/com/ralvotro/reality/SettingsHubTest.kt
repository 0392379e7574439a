package com.ralvotro.reality

import android.accessibilityservice.AccessibilityService
import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.auth.GoogleAuthHelper
import app.blocker.BlockController
import com.ralvotro.reality.blockers.RealityBlocker
import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.SettingsActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import android.widget.CompoundButton
import android.provider.Settings
import com.ralvotro.reality.ui.activity.*
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun autoDndFromSettingsTurnsOnDndDuringFocus() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationPolicyAccessGranted(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnSettings.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertFalse(settings.binding.switchAutoDnd.isChecked)
        settings.binding.cardAutoDnd.performClick()
        assertTrue(settings.binding.switchAutoDnd.isChecked)
        assertEquals("On during focus", settings.binding.tvDndStatus.text.toString())

        // The blocker reads it back: with a focus session running it sets Do Not Disturb.
        SavedPreferencesLoader(app).saveFocusModeData(RealityBlocker.FocusModeData(
            true, System.currentTimeMillis() + 3_600_000, hashSetOf("com.example.blocked"), 2, hashSetOf()))
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        val service = Robolectric.buildService(AppBlockerService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        waitUntil { nm.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_PRIORITY }
    }

    @Test
    fun storedFeatureSwitchDoesNotUnlockPro() {
        app.getSharedPreferences(GoogleAuthHelper.PREFS, Context.MODE_PRIVATE).edit().putString("email", "user@example.com").commit()
        val features = BlockController(app)
        features.prefs.edit().putBoolean("feature_reality_pro", true).commit()
        assertFalse(features.isProUnlocked())
    }

    private fun openSettings(): SettingsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnSettings.performClick()
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun eachSettingsRowOpensItsScreen() {
        val settings = openSettings()
        val b = settings.binding
        val rows = listOf(b.cardBlockMessages to BlockMessagesActivity::class.java.name, b.cardSettingsReminders to ReminderActivity::class.java.name,
            b.cardSettingsCalendar to ScheduleListActivity::class.java.name, b.cardStrictMode to StrictModeActivity::class.java.name,
            b.cardAbout to AboutActivity::class.java.name, b.cardAiSettings to AISettingsActivity::class.java.name,
            b.cardNightlySettings to NightlySettingsActivity::class.java.name, b.cardReflectionSettings to ReflectionSettingsActivity::class.java.name,
            b.cardTapasyaSettings to TapasyaActivity::class.java.name, b.cardAccount to ProfileActivity::class.java.name,
            settings.findViewById<View>(R.id.card_reality_pro_verification) to RealityProActivity::class.java.name,
            settings.findViewById<View>(R.id.card_language) to Settings.ACTION_APP_LOCALE_SETTINGS)
        for ((row, target) in rows) {
            row.performClick()
            val started = shadowOf(settings).nextStartedActivity
            assertEquals(target, started.component?.className ?: started.action)
        }
        // Reality Sleep toggles with notification policy access, as auto-DND does.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        settings.findViewById<View>(R.id.card_reality_sleep).performClick()
        assertTrue(SavedPreferencesLoader(app).isRealitySleepEnabled())
        settings.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(settings.isFinishing)
    }

    private fun featureSwitch(settings: SettingsActivity, id: Int): CompoundButton {
        settings.findViewById<View>(R.id.card_features).performClick()
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun featureSwitchIsStoredAndShownAgain() {
        val settings = openSettings()
        featureSwitch(settings, R.id.switch_feature_reminder).performClick()
        assertTrue(BlockController(app).prefs.getBoolean("feature_reminder", false))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(featureSwitch(settings, R.id.switch_feature_reminder).isChecked)
    }

    @Test
    fun proGatedSwitchStaysOffWithoutPro() {
        val settings = openSettings()
        val ai = featureSwitch(settings, R.id.switch_feature_ai)
        ai.performClick()
        assertFalse(ai.isChecked)
        assertFalse(BlockController(app).prefs.getBoolean("feature_ai", false))
        assertEquals(RealityProActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun terminalLogSwitchHidesAndShowsTheDashboardsLog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val log = main.get().binding.terminalScroll
        assertEquals(View.VISIBLE, log.visibility)
        main.get().binding.btnSettings.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        for (shown in listOf(View.GONE, View.VISIBLE)) {
            settings.binding.switchTerminalLog.performClick()
            main.pause().resume()
            assertEquals(shown, log.visibility)
        }
    }

    @Test
    fun mainMenuItemOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.btnInfo.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(6, 0)
        assertEquals(AppearanceActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
