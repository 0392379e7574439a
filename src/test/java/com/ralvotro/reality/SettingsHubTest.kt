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
}
