package app.ui.handlers

import com.ralvotro.reality.data.repository.NightlyRepository
import com.ralvotro.reality.ui.activity.NightlyActivity

class NightlyStepLoader(val activity: NightlyActivity) {
    /**
     * Loads each of steps 1 to 16 twice, one at a time, so this makes 32 repository calls.
     */
    suspend fun loadSteps() {
        val stepNumbers = (1..16).toList()
        
        // 1. Fetch and set all step results
        for (stepNum in stepNumbers) {
            val stepData = NightlyRepository.loadStepData(activity, activity.selectedDate, stepNum)
            
            // A non-empty stored result counts as completed (2) whatever the status says; a status
            // of 1 is shown as 0.
            val rowStatus = when {
                !stepData.resultJson.isNullOrEmpty() -> 2 // Completed
                stepData.status == 1 -> 0
                else -> stepData.status
            }
            
            val rowDetails = when (rowStatus) {
                2 -> stepData.details ?: "Completed"
                3 -> "Skipped"
                4 -> stepData.details ?: "Error"
                else -> "Not run yet"
            }
            
            // Arguments go in the order details, step number, link, status.
            activity.stepAdapter.updateStep(rowDetails, stepNum, stepData.linkUrl, rowStatus)
        }
        
        // 2. Load all step data again to compute the unlock states
        val allSteps = stepNumbers.associateWith { stepNumber ->
            NightlyRepository.loadStepData(activity, activity.selectedDate, stepNumber)
        }
        
        // Unlock 6 if step 5 has a result
        val isDone5 = allSteps[5]?.resultJson != null
        // Here a step counts as done when resultJson is non-null, so an empty result unlocks the
        // next step even though the row above was not marked completed.
        activity.stepAdapter.setStepUnlocked(6, isDone5)
        
        // Unlock 9 if step 8 has a result
        val isDone8 = allSteps[8]?.resultJson != null
        activity.stepAdapter.setStepUnlocked(9, isDone8)
        
        // Unlock 10 if step 9 has a result
        val isDone9 = allSteps[9]?.resultJson != null
        activity.stepAdapter.setStepUnlocked(10, isDone9)

        // Unlock 12 if step 11 has status 2
        val isDone11 = allSteps[11]?.status == 2
        activity.stepAdapter.setStepUnlocked(12, isDone11)

        // Unlock 14 if step 10 has a result
        val isDone10 = allSteps[10]?.resultJson != null
        activity.stepAdapter.setStepUnlocked(14, isDone10)
    }
}
