/*
 * Turns taps on the nightly screen into navigation, date paging or a background job, picking the
 * branch from an action code fixed when the listener is built. Every branch works on the wrapped
 * NightlyActivity, reading and writing its selectedDate, dayOffset and isRunning. The start action
 * reads a saved protocol_state and enqueues one NightlyWorker run as unique WorkManager work,
 * passing the mode as input data; a Tasks sign-in is checked only before the creation mode.
 */
package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.auth.GoogleAuthHelper
import xp.DebugLog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.NightlyPlanActivity
import com.ralvotro.reality.ui.activity.NightlyReportActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import com.ralvotro.reality.ui.activity.tvStatus
import com.ralvotro.reality.workers.NightlyWorker

class NightlyClickListener(
    private val activity: NightlyActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                // Code 0 closes the screen; codes 1 and 2 open the report and plan screens with
                // the selected date, and code 3 opens settings.
                0 -> finish()
                1 -> {
                    val intent = Intent(this, NightlyReportActivity::class.java)
                    intent.putExtra("date", selectedDate)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this, NightlyPlanActivity::class.java)
                    intent.putExtra("date", selectedDate)
                    startActivity(intent)
                }
                3 -> {
                    startActivity(Intent(this, NightlySettingsActivity::class.java))
                }
                4 -> {
                    val intent = Intent(this, NightlyReportActivity::class.java)
                    intent.putExtra("date", selectedDate.toString())
                    startActivity(intent)
                }
                5 -> { // Prev
                    // dayOffset stays within -maxPastDays..0 and selectedDate is baseDate shifted
                    // by it; with maxPastDays 7, Prev stops at offset -7, a week before baseDate,
                    // and further taps do nothing.
                    if (dayOffset > -maxPastDays) {
                        dayOffset--
                        selectedDate = baseDate.plusDays(dayOffset.toLong()).toString()
                        updateDateLabel()
                        refreshData()
                    }
                }
                6 -> { // Next
                    // Next never moves past offset 0, so baseDate is the latest reachable day.
                    if (dayOffset < 0) {
                        dayOffset++
                        selectedDate = baseDate.plusDays(dayOffset.toLong()).toString()
                        updateDateLabel()
                        refreshData()
                    }
                }
                7 -> { // Start
                    // Taps are ignored while a run is active; the error path in StepStatusRunnable
                    // clears isRunning so the button works again.
                    if (isRunning) return
                    
                    val prefs = getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
                    // An unset state reads as 0, which falls into the creation branch below.
                    val state = prefs.getInt("protocol_state", 0)
                    
                    // State 5 selects planning, state 2 analysis, and any other value creation;
                    // only creation needs the Tasks sign-in check.
                    if (state == 5) {
                         // Planning Phase
                        val input = workDataOf("mode" to "planning")
                        val request = OneTimeWorkRequestBuilder<NightlyWorker>()
                            .setInputData(input)
                            .addTag("nightly")
                            .build()
                        // Each mode has its own unique work name, and REPLACE cancels a still
                        // pending or running job of that name, so repeated taps keep one job per
                        // mode.
                        WorkManager.getInstance(this).enqueueUniqueWork(
                            "nightly_planning",
                            ExistingWorkPolicy.REPLACE,
                            request
                        )
                         DebugLog.log("Nightly: Scheduled background Planning Phase")
                    } else if (state != 2) {
                         // Without Tasks sign-in nothing is enqueued; the dialog's positive button
                         // passes this activity and code 1 to NightlyDialogListener.
                         if (!GoogleAuthHelper.isTasksSignedIn(this)) {
                            MaterialAlertDialogBuilder(this).apply {
                                setTitle("Connecion Required")
                                setMessage("To customize your reality, this app needs access to Google Tasks, Calendar, and Drive.\n\nPlease check your settings or sign in again.")
                                setPositiveButton("Fix Connection", NightlyDialogListener(this@with, 1))
                                setNegativeButton("Cancel", null)
                                show()
                            }
                            return
                         }

                        // Background Worker (Creation Phase)
                        val input = workDataOf("mode" to "creation")
                        val request = OneTimeWorkRequestBuilder<NightlyWorker>()
                            .setInputData(input)
                            .addTag("nightly")
                            .build()
                        WorkManager.getInstance(this).enqueueUniqueWork(
                            "nightly_creation",
                            ExistingWorkPolicy.REPLACE,
                            request
                        )
                        DebugLog.log("Nightly: Scheduled background Creation Phase")
                    } else {
                         // Background Worker (Analysis Phase)
                        val input = workDataOf("mode" to "analysis")
                        
                        val request = OneTimeWorkRequestBuilder<NightlyWorker>()
                            .setInputData(input)
                            .addTag("nightly")
                            .build()
                        WorkManager.getInstance(this).enqueueUniqueWork(
                            "nightly_analysis",
                            ExistingWorkPolicy.REPLACE,
                            request
                        )
                        DebugLog.log("Nightly: Scheduled background Analysis Phase")
                    }
                }
                else -> {
                    // Any action code outside 0 to 7 only resets the status text.
                    binding.tvStatus.text = "Ready to start..."
                }
            }
        }
    }
}
