/*
 * Handles the schedule list's back and add buttons by action code: 0 closes the activity, and any
 * other code opens an Add Schedule dialog. The add path first checks strict mode and stops with a
 * toast when schedules are locked. It then inflates a new form into the activity's dialogBinding,
 * fills in 09:00 to 17:00, and passes the same start and end boxes to the time selectors and to
 * the Add button handler.
 */
package app.ui.handlers

import android.util.Log
import android.view.View
import android.widget.Toast
import app.appearance.AddTimedActionBinding
import com.ralvotro.reality.utils.StrictModeGuard
import xp.BlockMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlin.jvm.internal.Ref

/**
 * Click handler for schedule list activity buttons (back/add).
 */
class ScheduleAddClickListener(
    private val activity: ScheduleListActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                try {
                    if (!StrictModeGuard.isUnlocked(activity, BlockMode.SCHEDULE)) {
                        Toast.makeText(activity, "🔒 Locked by Strict Mode. Edit allowed 00:00-00:10 daily.", Toast.LENGTH_LONG).show()
                        return
                    }

                    // dialogBinding is replaced each time the dialog opens, so later reads of it
                    // see only the newest form.
                    activity.dialogBinding = AddTimedActionBinding.inflate(activity.layoutInflater)
                    activity.dialogBinding.titleView.text = "Add Schedule"
                    activity.dialogBinding.saveButton.visibility = View.GONE
                    
                    // Default to 09:00 - 17:00
                    val start = Ref.IntRef()
                    start.element = 9 * 60
                    val end = Ref.IntRef()
                    end.element = 17 * 60
                    
                    activity.dialogBinding.fromTimeView.text = String.format("%02d:%02d", start.element / 60, start.element % 60)
                    activity.dialogBinding.endTimeView.text = String.format("%02d:%02d", end.element / 60, end.element % 60)
                    activity.dialogBinding.reminderCheckBox.isChecked = true
                    
                    activity.dialogBinding.fromTimeView.setOnClickListener(FormTimeSelector(0, activity, start))
                    activity.dialogBinding.endTimeView.setOnClickListener(FormTimeSelector(1, activity, end))

                    val builder = MaterialAlertDialogBuilder(activity, R.style.GlassDialog)
                        .setView(activity.dialogBinding.scrollView)
                        .setPositiveButton("Add", DialogClickHandler3(activity, start, end, 6))
                        .setNegativeButton("Cancel", null)
                    builder.show()
                    
                } catch (e: Exception) {
                    Log.e("ScheduleList", "Error opening dialog", e)
                    Toast.makeText(activity, "Error opening dialog: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
