package com.ralvotro.reality

import com.ralvotro.reality.blockers.RealityBlocker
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
import org.robolectric.RobolectricTestRunner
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
        runBlocking {
            db.appLimitDao().insert(AppLimitEntity("com.example.game", 30, true, "[]"))
            db.tapasyaSessionDao().insert(TapasyaSession("s1", "Study", 3_600_000, 1_000, 3_601_000, 3_500_000, 100_000, 600_000, false))
        }
        SavedPreferencesLoader(app).saveFocusModeSelectedApps(listOf("com.example.game"))
    }

    /** The backup document holds the tables and the preferences, and applying it brings them back. */
    @Test
    fun backupContentRestoresTablesAndPreferences() {
        var text = ""
        kotlin.concurrent.thread { text = GsonProvider.buildBackup(app).toString() }.join()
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
