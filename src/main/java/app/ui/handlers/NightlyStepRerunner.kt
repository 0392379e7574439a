package app.ui.handlers

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyActivity
import kotlinx.coroutines.launch

/**
 * Unless a run is already in progress, resets a nightly step (clearing the diary doc for step 5
 * and the plan doc for step 8) and re-runs it.
 */
suspend fun NightlyActivity.NightlyStepRerunner(mode: Int, position: Int) {
        // A refused re-run leaves the running protocol's step states and document IDs as they are.
        if (isRunning) {
            android.widget.Toast.makeText(this, "Wait for current process to finish", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        NightlyRepository.saveStepState(this, selectedDate, mode, 0, null)
        if (mode == 5) {
            NightlyRepository.clearDiaryDocId(this, selectedDate)
            // Also clear the prefs key
            getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).edit()
                .remove(com.ralvotro.reality.data.NightlyProtocolExecutor.getDiaryDocIdKey(selectedDate))
                .apply()
        }
        if (mode == 8) {
            NightlyRepository.clearPlanDocId(this, selectedDate)
        }

        stepAdapter.setStatus("Pending...", position, null, 0)
        log("User requested re-run of Step $position")

        // Launched in lifecycleScope, so the run is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            runProtocol(position)
        }
    }
