package app.ui.handlers

import android.content.DialogInterface
import android.widget.Toast
import app.model.AutoTimedAction
import com.ralvotro.reality.ui.activity.ScheduleListActivity

/**
 * The buttons of a timed action's details dialog (ClickActionListener kind 12): kind 0 deletes the
 * action from the stored list and redraws the timeline; kind 2 is Edit, whose form and Save
 * (DialogClickHandler2 kind 1) come with that dispatcher.
 */
class ScheduleDialogListener(
    private val activity: ScheduleListActivity,
    private val event: AutoTimedAction,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind != 0) return
        val hours = activity.repository().loadAutoFocusHoursList()
        hours.removeAll { it.title == event.title && it.startTimeInMins == event.startTimeInMins }
        activity.repository().saveAutoFocusHoursList(hours)
        activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.focus_mode").setPackage(activity.packageName))
        Toast.makeText(activity, "Schedule deleted", Toast.LENGTH_SHORT).show()
        activity.loadSchedules()
    }
}
