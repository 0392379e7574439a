package com.ralvotro.reality

import java.util.TimeZone
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Tests put usage, sleep and calendar data at hours of today, so they need the day well under way
 * and far from its end. Surefire starts this listener before any test: it sets the whole-minute
 * GMT offset that makes the local time noon, whenever the run starts.
 */
class NoonTimeZone : RunListener() {
    override fun testRunStarted(description: Description?) {
        val offset = 12 * 60 - (System.currentTimeMillis() / 60_000L % (24 * 60)).toInt()
        val sign = if (offset < 0) "-" else "+"
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, Math.abs(offset) / 60, Math.abs(offset) % 60)))
    }
}
