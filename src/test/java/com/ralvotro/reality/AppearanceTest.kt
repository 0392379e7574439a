package com.ralvotro.reality

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import com.ralvotro.reality.ui.activity.AmoledFocusActivity
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.utils.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
