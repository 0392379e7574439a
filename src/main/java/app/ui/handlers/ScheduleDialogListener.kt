package app.ui.handlers

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import app.appearance.AddTimedActionBinding
import app.model.AutoTimedAction
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlin.jvm.internal.Ref

/**
 * The buttons of a timed action's details dialog (ClickActionListener kind 12): kind 0 deletes the
 * action from the stored list and redraws the timeline; kind 2 is Edit: the add form filled with
 * the action, whose Save is DialogClickHandler2 kind 1.
 */
class ScheduleDialogListener(
    private val activity: ScheduleListActivity,
    private val event: AutoTimedAction,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 2) return edit()
        if (kind != 0) return
        val hours = activity.repository().loadAutoFocusHoursList()
        hours.removeAll { it.title == event.title && it.startTimeInMins == event.startTimeInMins }
        activity.repository().saveAutoFocusHoursList(hours)
        activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.focus_mode").setPackage(activity.packageName))
        Toast.makeText(activity, "Schedule deleted", Toast.LENGTH_SHORT).show()
        activity.loadSchedules()
    }

    private fun edit() {
        activity.dialogBinding = AddTimedActionBinding.inflate(activity.layoutInflater)
        val form = activity.dialogBinding
        form.titleView.text = "Edit Schedule"
        form.saveButton.visibility = View.GONE
        form.cheatHourEdit.setText(event.title)
        form.reminderCheckBox.isChecked = event.isReminderEnabled
        val start = Ref.IntRef().apply { element = event.startTimeInMins }
        val end = Ref.IntRef().apply { element = event.endTimeInMins }
        form.fromTimeView.text = String.format("%02d:%02d", start.element / 60, start.element % 60)
        form.endTimeView.text = String.format("%02d:%02d", end.element / 60, end.element % 60)
        form.fromTimeView.setOnClickListener(FormTimeSelector(0, activity, start))
        form.endTimeView.setOnClickListener(FormTimeSelector(1, activity, end))
        val days = form.scrollView.findViewById<ChipGroup>(R.id.chip_days)
        val chips = listOf(R.id.chip_sun, R.id.chip_mon, R.id.chip_tue, R.id.chip_wed, R.id.chip_thu, R.id.chip_fri, R.id.chip_sat)
        chips.forEachIndexed { i, id -> days.findViewById<Chip>(id).isChecked = (i + 1) in event.repeatDays }
        MaterialAlertDialogBuilder(activity, R.style.GlassDialog).setView(form.scrollView)
            .setPositiveButton("Save", DialogClickHandler2(activity, days, start, end, event, 1))
            .setNegativeButton("Cancel", null).show()
    }
}
