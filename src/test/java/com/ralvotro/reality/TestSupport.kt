package com.ralvotro.reality

import android.os.Looper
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
