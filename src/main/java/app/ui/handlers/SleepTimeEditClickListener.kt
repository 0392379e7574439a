/*
 * Click handler for sleep-time editing on the health dashboard, with two modes set by which
 * constructor is called. Kind 0 launches saveSleepTimeCoroutine with the stored times and dialog.
 * Kind 1 dismisses the current dialog and opens an edit dialog whose two 24-hour time pickers are
 * preset from the stored start and end; its Save and Cancel buttons are handled by
 * DialogClickHandler3.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Calendar

class SleepTimeEditClickListener : View.OnClickListener {
    val clickKind: Int
    val activity: HealthDashboardActivity
    val startTime: Instant
    val endTime: Instant
    val dialog: AlertDialog

    /**
     * Only the argument order tells the two constructors apart: activity first gives kind 0,
     * dialog first gives kind 1.
     */
    constructor(
        activity: HealthDashboardActivity,
        startTime: Instant,
        endTime: Instant,
        dialog: AlertDialog,
    ) {
        this.clickKind = 0
        this.activity = activity
        this.startTime = startTime
        this.endTime = endTime
        this.dialog = dialog
    }

    constructor(
        dialog: AlertDialog,
        activity: HealthDashboardActivity,
        startTime: Instant,
        endTime: Instant,
    ) {
        this.clickKind = 1
        this.activity = activity
        this.startTime = startTime
        this.endTime = endTime
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                // Runs in the activity's lifecycle scope, so the save is cancelled if the activity
                // is destroyed.
                this@SleepTimeEditClickListener.activity.lifecycleScope.launch {
                    saveSleepTimeCoroutine(
                        activity,
                        startTime,
                        endTime,
                        dialog,
                    )
                }
            }

            else -> {
                // The first dialog is closed before the edit dialog is built, so the two are never
                // shown together.
                dialog.dismiss()

                val inflater =
                    LayoutInflater.from(this@SleepTimeEditClickListener.activity)
                val dialogView =
                    inflater.inflate(R.layout.dialog_smart_sleep_edit, null)

                val tpStart = dialogView.findViewById<TimePicker>(R.id.timePickerStart)
                val tpEnd = dialogView.findViewById<TimePicker>(R.id.timePickerEnd)

                tpStart.setIs24HourView(true)
                tpEnd.setIs24HourView(true)

                // Calendar.getInstance uses the device's default time zone, so the pickers show
                // local clock time; for example, an Instant at 23:30 UTC shows 01:30 in a UTC+2
                // zone, and the date part is dropped.
                val startCal =
                    Calendar.getInstance().apply { timeInMillis = startTime.toEpochMilli() }
                val endCal =
                    Calendar.getInstance().apply { timeInMillis = endTime.toEpochMilli() }

                tpStart.hour = startCal.get(Calendar.HOUR_OF_DAY)
                tpStart.minute = startCal.get(Calendar.MINUTE)
                tpEnd.hour = endCal.get(Calendar.HOUR_OF_DAY)
                tpEnd.minute = endCal.get(Calendar.MINUTE)

                val builder =
                    MaterialAlertDialogBuilder(
                        activity,
                        R.style.GlassDialog,
                    )
                builder.setView(dialogView)
                builder.setTitle("✏️ Adjust Sleep Time")

                // Save gets the pickers themselves so the chosen values are read when it is
                // clicked; Cancel gets the original, unchanged instants.
                builder.setPositiveButton(
                    "Save & Sync",
                    DialogClickHandler3(tpStart, tpEnd, this@SleepTimeEditClickListener.activity, 0),
                )
                builder.setNegativeButton(
                    "Cancel",
                    DialogClickHandler3(this@SleepTimeEditClickListener.activity, startTime, endTime),
                )
                builder.show()
            }
        }
    }
}
