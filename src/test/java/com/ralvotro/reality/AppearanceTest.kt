package com.ralvotro.reality

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui.scroll.ColorPickerDialog
import com.ralvotro.reality.ui.activity.AmoledFocusActivity
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.utils.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import xp.AccentColor

@RunWith(RobolectricTestRunner::class)
class AppearanceTest {
    private val prefs get() = ThemeManager.prefs(RuntimeEnvironment.getApplication())

    @Test
    fun accentAndDarkColourAreStoredAndUsedByANewScreen() {
        val screen = Robolectric.buildActivity(AppearanceActivity::class.java).setup().get()
        val b = screen.binding
        b.colorTeal.performClick()
        b.modeDark.performClick()
        b.tabModeEditor.getTabAt(1)!!.select()
        assertEquals("Editing: Dark Mode Colors", b.textEditingMode.text.toString())
        b.inputAppBg.setText("#102030")
        b.btnSaveAppearance.performClick()
        waitUntil { prefs.getString("dark_app_bg", null) == "#102030" }
        assertEquals("TEAL", prefs.getString("accent", null))
        assertEquals("mode_dark", prefs.getString("chip_group_mode", null))

        val next = Robolectric.buildActivity(AmoledFocusActivity::class.java).setup().get()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, next.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(0xFF102030.toInt(), (next.window.decorView.background as ColorDrawable).color)
        val primary = TypedValue().also { next.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }
        assertEquals(AccentColor.TEAL.color, primary.data)
    }

    @Test
    fun invalidHexIsRefused() {
        val screen = Robolectric.buildActivity(AppearanceActivity::class.java).setup().get()
        screen.binding.inputAppBg.setText("#12GG45")
        screen.binding.btnSaveAppearance.performClick()
        assertEquals("Invalid hex colour", screen.binding.inputLayoutAppBg.error.toString())
        assertFalse(prefs.contains("light_app_bg"))
        assertFalse(AppearanceActivity.isValidHexColor("102030"))
    }

    @Test
    fun hexFieldsIconOpensThePickerWhichWritesTheColourBack() {
        val screen = Robolectric.buildActivity(AppearanceActivity::class.java).setup().get()
        screen.binding.inputLayoutAppBg.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("color_picker")?.view != null }
        val picker = screen.supportFragmentManager.findFragmentByTag("color_picker") as ColorPickerDialog
        picker.binding!!.inputHex.requestFocus()
        picker.binding!!.inputHex.setText("#336699")
        picker.binding!!.btnSelect.performClick()
        waitUntil { picker.isRemoving || !picker.isAdded }
        assertEquals("#336699", screen.binding.inputAppBg.text.toString())
    }

    @Test
    fun resetClearsTheStoredAppearanceAndReopensTheScreen() {
        prefs.edit().putString("accent", "TEAL").commit()
        val screen = Robolectric.buildActivity(AppearanceActivity::class.java).setup().get()
        screen.binding.btnResetAppearance.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { !prefs.contains("accent") }
        assertTrue(screen.isFinishing)
        assertEquals(AppearanceActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
