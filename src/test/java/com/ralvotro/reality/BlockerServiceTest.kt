package com.ralvotro.reality

import android.accessibilityservice.AccessibilityService
import android.os.Looper
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.ralvotro.reality.blockers.RealityBlocker
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.data.db.AppLimitEntity
import kotlinx.coroutines.runBlocking
import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.ui.activity.BlockActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.concurrent.TimeUnit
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
import xp.BlockerState

@RunWith(RobolectricTestRunner::class)
class BlockerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var service: AppBlockerService

    @Before
    fun startFocusAndService() {
        BlockerState.emergencyAccessUntil = 0
        BlockerState.snoozedUntil.clear()
        SavedPreferencesLoader(app).saveFocusModeData(RealityBlocker.FocusModeData(
            true, System.currentTimeMillis() + 3_600_000, hashSetOf("com.example.blocked"), 2, hashSetOf("blocked.com")))
        // On a device the system creates the app's providers at start, WorkManager's among them.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        service = Robolectric.buildService(AppBlockerService::class.java).create().get()
        // The system connects the service; the first refresh reads the focus session just stored.
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        waitUntil { BlockerState.isFocusActive }
    }


    private fun openWindow(pkg: String) {
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
            packageName = pkg
            className = "$pkg.MainActivity"
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun blockedAppOpensBlockScreenAndOthersAreLeftAlone() {
        openWindow("com.example.allowed")
        assertNull(shadowOf(app).nextStartedActivity)

        openWindow("com.example.blocked")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BlockActivity::class.java.name, intent.component!!.className)
        assertEquals("com.example.blocked", intent.getStringExtra(BlockActivity.EXTRA_PACKAGE))
        assertEquals("Focus Session", intent.getStringExtra(BlockActivity.EXTRA_REASON))
        assertTrue("com.example.blocked" in service.focusBlockedApps)
    }

    @Test
    fun blockedPageInBrowserGetsOverlayCountdownThenHome() {
        val root = AccessibilityNodeInfo.obtain()
        shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { text = "https://www.blocked.com/news" })
        shadowOf(service).setRootInActiveWindow(root)
        openWindow("com.android.chrome")
        waitUntil { service.overlayView != null }

        shadowOf(Looper.getMainLooper()).idleFor(AppBlockerService.OVERLAY_MILLIS + 1000, TimeUnit.MILLISECONDS)
        assertNull(service.overlayView)
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)
    }

    private fun hhmm(offsetMinutes: Int) =
        java.text.SimpleDateFormat("HH:mm").format(java.util.Date(System.currentTimeMillis() + offsetMinutes * 60_000L))

    @Test
    fun limitsBlockInsideTheirPeriodsAndGroupsSumTheirApps() {
        val usm = shadowOf(app.getSystemService(android.app.usage.UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        for (pkg in listOf("com.example.a", "com.example.b", "com.example.c", "com.example.d")) {
            usm.addEvent(pkg, now - 61_000, android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED)
            usm.addEvent(pkg, now - 1_000, android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED)
        }
        val inNow = """[{"start":"${hhmm(-60)}","end":"${hhmm(60)}"}]"""
        val later = """[{"start":"${hhmm(120)}","end":"${hhmm(180)}"}]"""
        val db = AppDatabase.getDatabase(app)
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        runBlocking {
            db.appLimitDao().insert(AppLimitEntity("com.example.a", 1, false, inNow))
            db.appLimitDao().insert(AppLimitEntity("com.example.b", 1, false, later))
            db.appGroupDao().insert(AppGroupEntity(0, "Social", 2, """["com.example.c","com.example.d"]""", false, activePeriodsJson = "[]"))
            BlockerState.refresh(app)
        }
        assertTrue(BlockerState.isBlocked("com.example.a"))
        assertFalse(BlockerState.isBlocked("com.example.b"))
        assertTrue(BlockerState.isBlocked("com.example.c") && BlockerState.isBlocked("com.example.d"))
        assertEquals("Group limit reached: Social", BlockerState.blockReasons["com.example.c"])
        // The focus session's own block keeps its reason.
        assertEquals("Focus Session", BlockerState.blockReasons["com.example.blocked"])
    }

    @Test
    fun websiteRulesFollowListModeAndFocus() {
        assertTrue(service.isWebsiteBlocked("m.blocked.com"))
        assertFalse(service.isWebsiteBlocked("notblocked.com"))
        val prefs = SavedPreferencesLoader(app)
        prefs.saveFocusModeData(prefs.getFocusModeData().copy(websiteMode = "WHITELIST"))
        assertFalse(service.isWebsiteBlocked("blocked.com"))
        assertTrue(service.isWebsiteBlocked("other.org"))
        BlockerState.emergencyAccessUntil = System.currentTimeMillis() + 60_000
        assertFalse(service.isWebsiteBlocked("other.org"))
        assertNotNull(AppBlockerService.domainOf("Example.COM/path"))
        assertNull(AppBlockerService.domainOf("search words"))
    }
}
