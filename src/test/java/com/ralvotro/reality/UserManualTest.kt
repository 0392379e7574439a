package com.ralvotro.reality

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.UserManualActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserManualTest {
    @Test
    fun dashboardSuggestsTheManualWhichOpensAndShowsItsText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The first started may be the notification permission request.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        assertEquals(UserManualActivity::class.java.name, intent.component!!.className)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("saved_preferences", 0)
        assertTrue(prefs.getBoolean("manual_suggested", false))
        val manual = Robolectric.buildActivity(UserManualActivity::class.java, intent).setup().get()
        assertTrue(manual.findViewById<TextView>(R.id.tv_manual).text.startsWith("Reality: user manual"))
    }
}
