package com.ralvotro.reality

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import app.model.AutoTimedAction
import androidx.appcompat.app.AlertDialog
import com.google.android.material.chip.Chip
import com.ralvotro.reality.ui.activity.ProfileActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dialogs whose buttons are DialogClickHandler2, DialogClickHandler3 and SettingsClickListener. */
@RunWith(RobolectricTestRunner::class)
class DialogDispatchersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SavedPreferencesLoader(app)

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addingATimedActionFromTheSchedulesScreenStoresIt() {
        val screen = Robolectric.buildActivity(ScheduleListActivity::class.java).setup().get()
        screen.binding.fabAddSchedule.performClick()
        confirm()
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast())
        screen.binding.fabAddSchedule.performClick()
        dialog().findViewById<EditText>(R.id.cheat_hour_title)!!.setText("Deep work")
        dialog().findViewById<Chip>(R.id.chip_mon)!!.isChecked = true
        confirm()
        val saved = prefs.loadAutoFocusHoursList().single()
        assertEquals(listOf("Deep work", 540, 1020, listOf(2)), listOf(saved.title, saved.startTimeInMins, saved.endTimeInMins, saved.repeatDays))
    }

    @Test
    fun aTimelineBlockEditsItsTimedAction() {
        prefs.saveAutoFocusHoursList(arrayListOf(AutoTimedAction("Deep work", 540, 1020, ArrayList(), repeatDays = (1..7).toList(), isReminderEnabled = true)))
        val screen = Robolectric.buildActivity(ScheduleListActivity::class.java).setup().get()
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.startsWith("📅 Deep work")) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        waitUntil { find(screen.binding.root) != null }
        find(screen.binding.root)!!.performClick()
        confirm()
        dialog().findViewById<EditText>(R.id.cheat_hour_title)!!.setText("Reading")
        confirm()
        assertEquals(listOf("Reading"), prefs.loadAutoFocusHoursList().map { it.title })
    }

    @Test
    fun strictModeTimerIsActivatedFromItsDialogAndRefusesZero() {
        val screen = Robolectric.buildActivity(StrictModeActivity::class.java).setup().get()
        screen.binding.btnActivate.performClick()
        dialog().listView.performItemClick(null, 1, 1)
        dialog().findViewById<NumberPicker>(R.id.pickerDays)!!.value = 0
        confirm()
        assertEquals("Please set at least 1 hour", ShadowToast.getTextOfLatestToast())
        screen.binding.btnActivate.performClick()
        dialog().listView.performItemClick(null, 1, 1)
        dialog().findViewById<NumberPicker>(R.id.pickerHours)!!.value = 5
        confirm()
        val data = prefs.getStrictModeData()
        assertEquals("TIMER", data.modeType)
        assertTrue(data.isEnabled && data.timerEndTime - System.currentTimeMillis() in 28 * 3_600_000L..29 * 3_600_000L)
        assertEquals("Strict Mode Active", screen.binding.tvStatusTitle.text.toString())
    }

    @Test
    fun levelEditorSavesALevelAndRefusesAnInvalidNumber() {
        val screen = Robolectric.buildActivity(ReflectionSettingsActivity::class.java).setup().get()
        fun edit(xp: String) {
            screen.binding.btnOpenLevelEditor.performClick()
            dialog().findViewById<Spinner>(R.id.spinner_level_selector)!!.setSelection(1)
            dialog().findViewById<EditText>(R.id.etLevelNameDialog)!!.setText("Monk")
            dialog().findViewById<EditText>(R.id.etLevelXpDialog)!!.setText(xp)
            dialog().findViewById<EditText>(R.id.etLevelStreakDialog)!!.setText("3")
            confirm()
        }
        edit("12a")
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast())
        edit("500")
        assertEquals(3, app.getSharedPreferences("xp_prefs", Context.MODE_PRIVATE).getInt("level_2_streak", 0))
        assertEquals("Monk", xp.StatsRepository.getLevels(app)[1].name)
        assertEquals(500, xp.StatsRepository.getLevels(app)[1].minXp)
    }

    @Test
    fun driveUrlsDialogRefusesUrlsWithoutAFolder() {
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        screen.binding.cardDrive.performClick()
        dialog().findViewById<android.view.View>(R.id.btnSave)!!.performClick()
        assertEquals("Please enter at least one valid folder URL", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
    }
}
