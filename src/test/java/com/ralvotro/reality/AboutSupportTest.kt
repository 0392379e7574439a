package com.ralvotro.reality

import com.ralvotro.reality.ui.activity.AboutActivity
import com.ralvotro.reality.ui.activity.SupportUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutSupportTest {
    @Test
    fun aboutShowsTheVersionAndOpensSupportWhichTakesAnAmount() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("Version 1.0", about.binding.tvVersion.text.toString())
        about.binding.btnSupportUs.performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(SupportUsActivity::class.java.name, next.component!!.className)

        val support = Robolectric.buildActivity(SupportUsActivity::class.java, next).setup().get()
        assertTrue(support.binding.tvStoryAnimated.text.isNotEmpty())
        support.binding.btnAmount500.performClick()
        assertEquals("Pay ₹500", support.binding.btnOpenUpiApp.text.toString())
        assertTrue(support.upiUri().contains("am=500"))
        support.binding.etAmount.setText("60000")
        assertEquals("Maximum ₹49000", support.binding.tilAmount.error)
        assertEquals(500, support.selectedAmount)
    }
}
