/*
 * Keeps the nightly activity's step list in sync with the repository's step flow for the current
 * date. Each emission updates every step row with a status code and a text. It then updates the
 * dependent sections from the statuses of earlier steps and logs a summary. start suspends for as
 * long as the flow keeps emitting.
 */
package app.ui.handlers

import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyActivity
import kotlinx.coroutines.flow.collectLatest
import xp.DebugLog

/**
 * NightlyActivity observer starter
 */
class NightlyObserverStarter(
    private val activity: NightlyActivity
) {
    suspend fun start() {
        with(activity) {
            // collectLatest cancels the block for an older emission as soon as a newer one
            // arrives, so only the latest step list finishes updating the UI.
            NightlyRepository.observeSteps(this, currentDate).collectLatest { steps ->
                val stepMap = steps.associateBy { st -> st.stepId }
                
                for (step in steps) {
                    // A step that already has result JSON is shown as status 2 (completed),
                    // whatever its stored status.
                    val status = when {
                        !step.resultJson.isNullOrEmpty() -> 2
                        else -> step.status
                    }
                    
                    // Statuses 1, 2 and 4 use the step's own details when present. Status 3 always
                    // reads "Skipped", and 0 or any unknown code reads "Not run yet".
                    val output = when (status) {
                        0 -> "Not run yet"
                        1 -> step.details ?: "Running..."
                        2 -> step.details ?: "Completed"
                        3 -> "Skipped"
                        4 -> step.details ?: "Error"
                        else -> "Not run yet"
                    }
                    stepAdapter.updateStep(output, step.stepId, step.linkUrl, status)
                }
                
                // Each section takes its status from an earlier step: section 6 from step 5,
                // section 9 from step 8, section 10 from step 9, and section 14 from step 10.
                val diaryStatus = NightlyActivity.run {
                    com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 5)
                }
                stepAdapter.updateSection(6, diaryStatus)
                
                val noReschedStatus = NightlyActivity.run {
                    com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 8)
                }
                stepAdapter.updateSection(9, noReschedStatus)
                
                val genPlanStatus = NightlyActivity.run {
                    com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 9)
                }
                stepAdapter.updateSection(10, genPlanStatus)
                
                val processStatus = NightlyActivity.run {
                    com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 10)
                }
                stepAdapter.updateSection(14, processStatus)
                
                // Section 12 is enabled only when step 11 exists and either has status 2 or has
                // result JSON. A missing step 11 counts as not done.
                val step11 = stepMap[11]
                val isStep11Done = when {
                    step11 == null -> false
                    step11.status == 2 || !step11.resultJson.isNullOrEmpty() -> true
                    else -> false
                }
                stepAdapter.updateSection(12, isStep11Done)
                
                // The log recomputes each dependency status rather than reusing the values
                // computed above.
                DebugLog.log("Step Dependencies: Diary=${com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 5)}, PlanDoc=${com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 8)}, GenPlan=${com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 9)}, ProcessPlan=${com.ralvotro.reality.ui.activity.NightlyActivity.dependencyStatus(stepMap, 10)}, Report=${isStep11Done}")
            }
        }
    }
}
