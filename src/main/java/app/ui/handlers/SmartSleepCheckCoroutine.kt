/*
 * Opens the smart sleep screen only when today has no diary entry and a sleep window for today can
 * be inferred with allowFuzzy off.
 */
package app.ui.handlers

import android.content.Intent
import app.healthconnect.DiaryRepository
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import java.time.LocalDate
import xp.SmartSleepUtils

suspend fun MainActivity.checkSmartSleep() {
    val repo = DiaryRepository(this)
    val today = LocalDate.now()
    if (repo.hasEntry(today)) return
    
    val inferred = SmartSleepUtils.inferSleepWindow(this, today, allowFuzzy = false)
    // Prompt only when a sleep window could be inferred
    
    if (inferred != null) {
        startActivity(Intent(this, SmartSleepActivity::class.java))
    }
}
