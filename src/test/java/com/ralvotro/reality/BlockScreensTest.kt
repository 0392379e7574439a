package com.ralvotro.reality

import app.ui.handlers.BlockActivityClickListener
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import app.model.BlockMessage
import com.ralvotro.reality.blockers.RealityBlocker
import com.ralvotro.reality.ui.activity.ActiveBlocksActivity
import com.ralvotro.reality.ui.activity.BlockActivity
import com.ralvotro.reality.ui.activity.BlockMessagesActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class BlockScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)

    // BlockerState is a process-wide object that outlives Robolectric's per-test reset.
    @Before
    fun resetBlockerState() {
        BlockerState.snoozedUntil.clear()
        BlockerState.emergencyAccessUntil = 0L
    }

    /** An installed app in a focus session running for another hour. */
    private fun focusOn(pkg: String) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Chat" }
        }
        shadowOf(app.packageManager).installPackage(info)
        prefs.saveFocusModeData(RealityBlocker.FocusModeData(isTurnedOn = true,
            endTime = System.currentTimeMillis() + 3_600_000L, selectedApps = hashSetOf(pkg)))
    }

    /** The block screen as the blocker service starts it. */
    private fun startBlock(pkg: String, reason: String): BlockActivity {
        val intent = Intent(app, BlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(BlockActivity.EXTRA_PACKAGE, pkg).putExtra(BlockActivity.EXTRA_REASON, reason)
        return Robolectric.buildActivity(BlockActivity::class.java, intent).setup().get()
    }

    @Test
    fun blockScreenShowsFocusMessageAndGoesHome() {
        prefs.saveBlockMessages(listOf(BlockMessage("Sleep now", listOf("BEDTIME")),
            BlockMessage("Back to work", listOf("FOCUS"))))
        val activity = startBlock("com.example.chat", "Focus Session")
        assertEquals("Focus Session", activity.binding.tvReason.text.toString())
        assertEquals("Back to work", activity.binding.tvMessage.text.toString())

        activity.binding.btnHome.performClick()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun activeBlocksListsFocusBlockedApp() {
        focusOn("com.example.chat")
        val activity = Robolectric.buildActivity(ActiveBlocksActivity::class.java).setup().get()
        val list = activity.binding.recyclerBlocked
        for (i in 0 until 100) {
            if (list.childCount > 0) break
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val row = list.getChildAt(0)
        assertEquals("Chat", row.findViewById<TextView>(R.id.appName).text.toString())
        assertEquals("BLOCKED", row.findViewById<TextView>(R.id.appStatus).text.toString())
        assertEquals("Focus Session active", activity.binding.statusText.text.toString())
    }

    @Test
    fun snoozeLiftsTheBlock() {
        focusOn("com.example.chat")
        runBlocking { BlockerState.refresh(app) }
        assertTrue(BlockerState.isBlocked("com.example.chat"))

        val activity = startBlock("com.example.chat", "Focus Session")
        BlockActivityClickListener(activity, 1).onClick(activity.binding.btnHome)
        assertFalse(BlockerState.isBlocked("com.example.chat"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun blockMessagesListTheStoredAndDeleteOne() {
        prefs.saveBlockMessages(listOf(BlockMessage("Back to work", listOf("FOCUS")), BlockMessage("Rest", listOf("ALL", "LIMIT"))))
        val activity = Robolectric.buildActivity(BlockMessagesActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        waitUntil { list.childCount == 2 }
        assertEquals("TAGS: FOCUS", list.getChildAt(0).findViewById<TextView>(R.id.tvTags).text.toString())
        assertEquals("TAGS: ALL MODES", list.getChildAt(1).findViewById<TextView>(R.id.tvTags).text.toString())

        list.getChildAt(0).findViewById<android.view.View>(R.id.btnDelete).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.childCount == 1 }
        assertEquals(listOf("Rest"), prefs.loadBlockMessages().map { it.message })
        assertEquals("Rest", list.getChildAt(0).findViewById<TextView>(R.id.tvMessage).text.toString())

        // Add one for bedtime: the dialog's chips tag it.
        activity.binding.fabAdd.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<TextView>(R.id.et_message)!!.text = "Lights out"
        dialog.findViewById<android.widget.CompoundButton>(R.id.chip_bedtime)!!.isChecked = true
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("BEDTIME"), prefs.loadBlockMessages().last().tags)
    }
}
