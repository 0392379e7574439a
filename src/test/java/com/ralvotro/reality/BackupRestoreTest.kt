package com.ralvotro.reality

import android.os.Looper
import android.view.View
import app.auth.GoogleAuthHelper
import app.auth.GoogleTokenExchange
import com.ralvotro.reality.ui.activity.BackupRestoreActivity
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppLimitEntity
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.GoogleStandIn
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import xp.GsonProvider

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)

    // The database outlives Robolectric's per-test reset; Room refuses main-thread writes.
    private fun clearData() {
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        app.getSharedPreferences("saved_preferences", 0).edit().clear().commit()
    }

    @Before
    fun setUp() {
        clearData()
        app.getSharedPreferences(GoogleAuthHelper.PREFS, 0).edit().clear().commit()
        runBlocking {
            db.appLimitDao().insert(AppLimitEntity("com.example.game", 30, true, "[]"))
            db.tapasyaSessionDao().insert(TapasyaSession("s1", "Study", 3_600_000, 1_000, 3_601_000, 3_500_000, 100_000, 600_000, false))
        }
        SavedPreferencesLoader(app).saveFocusModeSelectedApps(listOf("com.example.game"))
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    @Test
    fun backUpThroughTheScreenThenRestoreAfterClearing() {
        val google = GoogleStandIn.startAndSet("auth-code", "user@example.com")
        try {
            GoogleAuthHelper.saveCredentials(app, "client-id", "client-secret")
            kotlin.concurrent.thread { GoogleTokenExchange(app, "auth-code").run() }.join()

            val screen = Robolectric.buildActivity(BackupRestoreActivity::class.java).setup().get()
            val views = screen.binding
            waitUntil("no backup yet") { views.tvNoBackup.visibility == View.VISIBLE }
            views.btnBackupNow.performClick()
            waitUntil("the backup") { ShadowToast.getTextOfLatestToast() == "✅ Backup saved to Google Drive" }
            waitUntil("the backup's info") { views.layoutBackupInfo.visibility == View.VISIBLE }
            assertEquals(View.GONE, views.loadingOverlay.visibility)

            clearData()
            views.btnRestoreNow.performClick()
            waitUntil("the restart dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            runBlocking {
                assertEquals(listOf(AppLimitEntity("com.example.game", 30, true, "[]")), db.appLimitDao().getAllLimits())
                assertEquals("Study", db.tapasyaSessionDao().getSessionById("s1")?.name)
            }
            assertEquals(setOf("com.example.game"), SavedPreferencesLoader(app).getFocusModeData().selectedApps)
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitUntil("the restart dialog's OK") { screen.isFinishing }
        } finally {
            google.stop()
            System.clearProperty(GoogleStandIn.SETTING)
        }
    }

    @Test
    fun signedOutBackUpAsksToSignInFromProfile() {
        val screen = Robolectric.buildActivity(BackupRestoreActivity::class.java).setup().get()
        screen.binding.btnBackupNow.performClick()
        waitUntil("the sign-in hint") { ShadowToast.getTextOfLatestToast() == "Please sign in from the Profile page first." }
        assertEquals(View.GONE, screen.binding.loadingOverlay.visibility)
    }

    /** The backup document holds the tables and the preferences, and applying it brings them back. */
    @Test
    fun backupContentRestoresTablesAndPreferences() {
        var text = ""
        kotlin.concurrent.thread { text = GsonProvider.buildBackup(app).toString() }.join()
        assertEquals("1.0", JSONObject(text).getJSONObject("metadata").getString("appVersion"))
        clearData()
        var restored = emptyList<String>()
        kotlin.concurrent.thread { restored = GsonProvider.applyBackup(app, JSONObject(text)) }.join()

        assertEquals(true, "app_limits" in restored && "tapasya_sessions" in restored && "preferences" in restored)
        runBlocking {
            assertEquals(listOf(AppLimitEntity("com.example.game", 30, true, "[]")), db.appLimitDao().getAllLimits())
            assertEquals("Study", db.tapasyaSessionDao().getSessionById("s1")?.name)
        }
        assertEquals(setOf("com.example.game"), SavedPreferencesLoader(app).getFocusModeData().selectedApps)
    }
}
