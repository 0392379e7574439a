package app.ui.handlers

import android.content.Context
import xp.DebugLog
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.actionButton
import com.ralvotro.reality.ui.activity.statusText
import java.time.LocalTime

/**
 * Updates the nightly status display: checks readiness, time window,
 * and sets the button + step text accordingly.
 */
internal suspend fun NightlyActivity.updateNightlyStatus() {
    val prefs = getSharedPreferences("ai_prefs", Context.MODE_PRIVATE)
    val modelId = prefs.getString("nightly_model", null)
    
    val nightlyPrefs = getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
    val realityId = nightlyPrefs.getString("reality_folder_id", null)
    val diaryId = nightlyPrefs.getString("diary_folder_id", null)

    val state = NightlyProtocolExecutor.getStateForDate(this, selectedDate)
    val diaryDocId = NightlyProtocolExecutor.getDiaryDocIdForDate(this, selectedDate)
    
    // Get configured time window
    val startTime = nightlyPrefs.getInt("nightly_start_time", 22 * 60)
    val endTime = nightlyPrefs.getInt("nightly_end_time", 23 * 60 + 59)
    
    // Check readiness
    val missingSetup = modelId.isNullOrEmpty() || realityId.isNullOrEmpty() || diaryId.isNullOrEmpty()
    val isSetupComplete = !missingSetup
    val isWithinWindow = NightlyActivity.isWithinTimeWindow(startTime, endTime)
    
    // Update Readiness UI
    val readinessText = StringBuilder()
    if (isSetupComplete) {
        readinessText.appendLine("✓ System Ready")
    } else {
        readinessText.appendLine("✗ Setup Incomplete")
    }
    
    if (isWithinWindow) {
        readinessText.appendLine("✓ Within time window")
    } else {
        readinessText.appendLine("⏰ Recommended time: ${NightlyActivity.formatTime(startTime)}")
    }
    
    // Now is logged in minutes after midnight, the same unit as the window bounds.
    DebugLog.log("Nightly: Window Check - Start: $startTime, End: $endTime, Now: ${LocalTime.now().hour * 60 + LocalTime.now().minute}, Valid: $isWithinWindow")
    
    binding.statusText.text = readinessText.toString()
    
    // Ready to start only with complete setup inside the window
    val canStart = isSetupComplete && isWithinWindow
    // Inside the window, state 2 enables the button even when setup is incomplete.
    val inNightlyRun = state == 2
    
    // Update UI - button only enabled within the time window
    if (isWithinWindow) {
        // If in nightly run, allow button regardless of setup (resume mode)
        val enabled = (canStart || inNightlyRun)
        binding.actionButton.isEnabled = enabled
        binding.statusText.alpha = 1.0f
    } else {
        // Outside window - button disabled
        binding.actionButton.isEnabled = false
        // The state text set below replaces this label for states 0 to 5, so it only stays for
        // other states.
        binding.actionButton.text = "Outside Window"
        binding.statusText.alpha = 0.5f
    }
    
    // Set stage based on persisted state
    when (state) {
        0 -> {
            binding.actionButton.text = "Start Nightly Protocol"
        }
        1 -> {
            binding.actionButton.text = "Resume Creation"
        }
        2 -> {
            binding.actionButton.text = "Analyze Day"
            if (diaryDocId != null) {
                // The diary link is built from the stored document id as a Google Docs edit URL.
                diaryUrl = "https://docs.google.com/document/d/$diaryDocId/edit"
                stepAdapter.addStep("Diary ready", 5, diaryUrl, 2)
            }
        }
        3 -> {
            binding.actionButton.text = "Resume Analysis"
        }
        4 -> {
            // State 4 keeps the button disabled even inside the window.
            binding.actionButton.text = "Review Complete"
            binding.actionButton.isEnabled = false
        }
        5 -> {
            binding.actionButton.text = "Create Plan"
        }
    }
}
