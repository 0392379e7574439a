package com.ralvotro.reality

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import app.auth.GoogleAuthHelper
import com.ralvotro.reality.ui.activity.PopupAIChatActivity
import com.ralvotro.reality.ui.activity.RealityProActivity
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import standin.LicenceStandIn

@RunWith(RobolectricTestRunner::class)
class RealityProTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        app.getSharedPreferences(GoogleAuthHelper.PREFS, Context.MODE_PRIVATE).edit().putString("email", "Ana@Example.com").commit()
        app.getSharedPreferences(RealityProActivity.PREFS, Context.MODE_PRIVATE).edit().clear().commit()
    }

    @After
    fun stop() = LicenceStandIn.stop()

    private fun submit(code: String): RealityProActivity {
        val pro = Robolectric.buildActivity(RealityProActivity::class.java).setup().get()
        pro.findViewById<EditText>(R.id.et_activation_code).setText(code)
        pro.findViewById<Button>(R.id.btn_verify).performClick()
        return pro
    }

    @Test
    fun popupChatStaysLockedWithoutPro() {
        val popup = Robolectric.buildActivity(PopupAIChatActivity::class.java).setup().get()
        assertEquals(RealityProActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertTrue(popup.isFinishing)
    }

    @Test
    fun codeIsRefusedByTheLicenceServerAndProStaysLocked() {
        LicenceStandIn.start()
        val pro = submit("PRO-1234")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid code" }
        assertFalse(RealityProActivity.isProVerified(app))
        assertFalse(app.getSharedPreferences(RealityProActivity.PREFS, Context.MODE_PRIVATE).getBoolean("feature_reality_pro_verified_ana@example.com", false))
        assertEquals(View.VISIBLE, pro.findViewById<View>(R.id.card_reality_pro_verification).visibility)
        assertTrue(pro.btnVerify.isEnabled)
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorAndProStaysLocked() {
        val base = LicenceStandIn.start()
        LicenceStandIn.stop()
        System.setProperty("licence.base.url", base)
        val pro = submit("PRO-1234")
        waitUntil { ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("Network Error: ") == true }
        assertFalse(RealityProActivity.isProVerified(app))
        assertTrue(pro.btnVerify.isEnabled)
    }

    @Test
    fun emptyCodeIsNotSent() {
        val pro = submit(" ")
        assertEquals("Enter the code", pro.etCode.error)
        assertTrue(pro.btnVerify.isEnabled)
    }
}
