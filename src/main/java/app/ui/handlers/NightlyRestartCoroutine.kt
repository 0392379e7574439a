/*
 * Reruns one numbered step of the nightly protocol for the activity's selected date. A toast first
 * names the kind of work being redone, then the step is handed to executeSpecificStep on a new
 * NightlyProtocolExecutor. Step 5 first clears the stored memory.
 */
package app.ui.handlers

import android.widget.Toast
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.ui.activity.NightlyActivity

internal suspend fun nightlyRestart(activity: NightlyActivity, step: Int) {
    val executor = NightlyProtocolExecutor(activity, activity.selectedDate, activity)
    // Steps not listed here, such as 0 or 13, do nothing: there is no toast and no execution.
    when (step) {
        1, 2, 3, 4 -> {
            Toast.makeText(activity, "Restarting Data Collection...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        5 -> {
            NightlyProtocolExecutor.clearMemory(activity)
            Toast.makeText(activity, "Re-creating Diary...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        6 -> {
            Toast.makeText(activity, "Re-analyzing...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        7 -> {
            Toast.makeText(activity, "Finalizing XP...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        8, 9, 10 -> {
            Toast.makeText(activity, "Re-running Plan Step...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        11, 12 -> {
            // Step 11 is labelled Report and step 12 PDF.
            val type = if (step == 11) "Report" else "PDF"
            Toast.makeText(activity, "Re-generating $type...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
        14 -> {
            Toast.makeText(activity, "Cleaning Tasks...", Toast.LENGTH_SHORT).show()
            executor.executeSpecificStep(step)
        }
    }
}
