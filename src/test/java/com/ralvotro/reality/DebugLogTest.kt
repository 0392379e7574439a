package com.ralvotro.reality

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xp.DebugLog

@RunWith(RobolectricTestRunner::class)
class DebugLogTest {
    @Test
    fun terminalKeepsTheFifteenNewestLines() {
        for (i in 1..20) DebugLog.log("line $i")
        val shown = DebugLog.logFlow.value.split("\n")
        assertEquals(15, shown.size)
        assertTrue(shown.first().endsWith("line 6"))
        assertTrue(shown.last().endsWith("line 20"))
    }
}
