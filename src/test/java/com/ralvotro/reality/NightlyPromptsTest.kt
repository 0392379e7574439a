package com.ralvotro.reality

import android.content.Context
import android.view.View
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import app.model.BedtimeData
import com.ralvotro.reality.ui.activity.BedtimeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import org.robolectric.RuntimeEnvironment
import com.google.android.material.chip.Chip
import com.ralvotro.reality.ui.activity.NightlyPromptsActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import com.ralvotro.reality.ui.activity.PromptEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NightlyPromptsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val nightlyPrefs get() = app.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)

    /** Opens the prompt editor the way the settings and prompts screens do. */
    private fun openEditorOnTaskCleanup(): PromptEditorActivity {
        val settings = Robolectric.buildActivity(NightlySettingsActivity::class.java).setup().get()
        settings.binding.btnManagePrompts.performClick()
        val prompts = Robolectric.buildActivity(NightlyPromptsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        prompts.binding.cardAnalyzerPrompt.performClick()
        return Robolectric.buildActivity(PromptEditorActivity::class.java, shadowOf(prompts).nextStartedActivity).setup().get()
    }

    private fun menu(editor: PromptEditorActivity, id: Int) =
        assertTrue(editor.binding.toolbar.menu.performIdentifierAction(id, 0))

    @Test
    fun editedPromptIsStoredUnderTheKeyTheTaskCleanupReads() {
        nightlyPrefs.edit().clear().commit()
        val editor = openEditorOnTaskCleanup()
        val input = editor.binding.etPromptContent
        assertEquals(NightlyPromptsActivity.TASK_CLEANUP_PROMPT.defaultPrompt, input.text.toString())

        input.setText("Clean these up: ")
        input.setSelection(input.length())
        val chips = editor.binding.chipGroupPlaceholders
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "{tasks_json}" }.performClick()
        menu(editor, R.id.action_save)
        assertEquals("Clean these up: {tasks_json}", nightlyPrefs.getString("custom_task_cleanup_prompt", null))
        assertTrue(editor.isFinishing)

        // Reset puts the built-in text back; saving it stores the text the protocol uses without a custom prompt.
        val again = openEditorOnTaskCleanup()
        assertEquals("Clean these up: {tasks_json}", again.binding.etPromptContent.text.toString())
        menu(again, R.id.action_reset)
        assertEquals(NightlyPromptsActivity.TASK_CLEANUP_PROMPT.defaultPrompt, again.binding.etPromptContent.text.toString())
        menu(again, R.id.action_save)
        assertEquals(NightlyPromptsActivity.TASK_CLEANUP_PROMPT.defaultPrompt, nightlyPrefs.getString("custom_task_cleanup_prompt", null))
    }

    @Test
    fun blankPromptIsNotSaved() {
        nightlyPrefs.edit().putString("custom_task_cleanup_prompt", "kept").commit()
        val editor = openEditorOnTaskCleanup()
        editor.binding.etPromptContent.setText("   ")
        menu(editor, R.id.action_save)
        assertEquals("kept", nightlyPrefs.getString("custom_task_cleanup_prompt", null))
    }

    @Test
    fun settingsStoreTheWindowPickedAndShowItSaved() {
        nightlyPrefs.edit().clear().commit()
        // Saving schedules the nightly work, on WorkManager as the app's InitializationProvider sets it up.
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider::class.java)
        val settings = Robolectric.buildActivity(NightlySettingsActivity::class.java).setup().get()
        assertEquals("22:00", settings.binding.btnStartTime.text.toString())
        settings.binding.btnStartTime.performClick()
        pickTime(settings, "nightly_time", 21, 15)
        assertEquals(21 * 60 + 15, nightlyPrefs.getInt("nightly_start_time", 0))
        assertEquals("21:15", settings.binding.btnStartTime.text.toString())

        settings.binding.btnSaveSchedule.performClick()
        assertEquals(View.VISIBLE, settings.binding.cardSavedSchedule.visibility)
        assertEquals("21:15 – 23:59", settings.binding.tvSavedSchedule.text.toString())
        settings.binding.btnDeleteSchedule.performClick()
        assertEquals(-1, nightlyPrefs.getInt("nightly_start_time", -1))
        assertEquals(View.VISIBLE, settings.binding.cardScheduleForm.visibility)
    }

    @Test
    fun clearNightlyMemoryForgetsTheStoredMemory() {
        nightlyPrefs.edit().putString("nightly_memory", "slept late twice").commit()
        val settings = Robolectric.buildActivity(NightlySettingsActivity::class.java).setup().get()
        settings.binding.btnClearNightlyMemory.performClick()
        assertFalse(nightlyPrefs.contains("nightly_memory"))
    }

    @Test
    fun bedtimeStartButtonStoresThePickedTime() {
        SavedPreferencesLoader(app).saveBedtimeData(BedtimeData())
        val bedtime = Robolectric.buildActivity(BedtimeActivity::class.java).setup().get()
        bedtime.binding.btnStartTime.performClick()
        pickTime(bedtime, "bedtime_time", 23, 5)
        assertEquals(23 * 60 + 5, SavedPreferencesLoader(app).getBedtimeData().startTimeInMins)
        assertEquals("Start 23:05", bedtime.binding.btnStartTime.text.toString())
    }
}
