package com.ralvotro.reality

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.views.HorizontalNumberPicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FocusModeTest {
    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }.join()
    }

    @Test
    fun startingFocusFromTheDialogShowsItActiveOnTheDashboard() {
        // The manual was suggested already, so the only dialog is the focus mode dialog.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("saved_preferences", 0).edit().putBoolean("manual_suggested", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.binding.tvFocusCardStatus.text.toString() == "Inactive" }

        main.binding.cardFocusMode.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<HorizontalNumberPicker>(R.id.focus_mode_hours_picker)!!.value = 1
        dialog.findViewById<HorizontalNumberPicker>(R.id.focus_mode_mins_picker)!!.value = 30
        val started = System.currentTimeMillis()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val until = "Until " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(started + 90 * 60_000L))
        waitUntil { main.binding.tvFocusCardStatus.text.toString() == until }
        assertNotEquals("No active focus", main.binding.tvFocusCardTitle.text.toString())
        assertEquals(true, SavedPreferencesLoader(main).getFocusModeData().isTurnedOn)
    }
}
