package com.ralvotro.reality

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper and the app's background work run until the condition holds, for up to
 * about ten seconds of looper time, then asserts it.
 */
fun waitUntil(condition: () -> Boolean) {
    for (i in 0 until 200) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    assertTrue(condition())
}

/** Sets the time picker that [activity] shows under [tag] to hour:minute and presses OK. */
fun pickTime(activity: AppCompatActivity, tag: String, hour: Int, minute: Int) {
    var picker: MaterialTimePicker? = null
    waitUntil { picker = activity.supportFragmentManager.findFragmentByTag(tag) as MaterialTimePicker?; picker?.dialog != null }
    picker!!.hour = hour
    picker!!.minute = minute
    picker!!.dialog!!.findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
}
