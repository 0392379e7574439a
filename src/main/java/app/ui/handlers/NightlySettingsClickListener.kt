/*
 * A single click listener class serves the nightly settings buttons. The action code passed in at
 * construction chooses what a click does: close, sync, enable or disable the schedule, save,
 * collapse the form, or delete the saved schedule. Any other code opens the prompts screen.
 */
package app.ui.handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.NightlyPromptsActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import kotlinx.coroutines.launch

class NightlySettingsClickListener(val activity: NightlySettingsActivity, val action: Int) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val a = activity
        when (action) {
            0 -> a.finish()
            // The sync is a suspend call, so it runs in the activity's lifecycle scope and is
            // cancelled if the activity is destroyed.
            1 -> a.lifecycleScope.launch { syncNightlySchedule(a) }
            2 -> a.setScheduleEnabled(true)
            3 -> a.setScheduleEnabled(false)
            4 -> { 
                a.saveSchedule()
                a.refreshViews()
                android.widget.Toast.makeText(a, "Schedule saved!", android.widget.Toast.LENGTH_SHORT).show()
            }
            5 -> {
                a.binding.cardScheduleForm.visibility = android.view.View.GONE
                a.binding.cardSavedSchedule.visibility = android.view.View.VISIBLE
                a.binding.btnEditSchedule.visibility = android.view.View.GONE
            }
            6 -> {
                a.getSharedPreferences(a.prefsName, 0).edit()
                    .remove("nightly_start_time")
                    .remove("nightly_end_time")
                    .putBoolean("schedule_saved", false)
                    .apply()
                // Deleting resets the in-memory times to 1320 and 1439 minutes, which are 22:00
                // and 23:59. These match the button labels set below.
                a.startMinutes = 22 * 60
                a.endMinutes = 23 * 60 + 59
                a.binding.btnStartTime.text = "22:00"
                a.binding.btnEndTime.text = "23:59"
                a.refreshViews()
                android.widget.Toast.makeText(a, "Schedule deleted", android.widget.Toast.LENGTH_SHORT).show()
            }
            else -> a.startActivity(Intent(a, NightlyPromptsActivity::class.java))
        }
    }
}
