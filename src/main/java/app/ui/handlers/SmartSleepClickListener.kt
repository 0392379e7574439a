package app.ui.handlers

import android.view.View
import app.notify.NotificationUtil
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Consolidates [SmartSleepActivity] lambda listeners into a standalone class.
 * 
 * Modes: 
 * 0: Restore the alarm from the recycle bin and save it
 * 1: Ask before deleting the alarm permanently
 */
class SmartSleepClickListener private constructor(
    private val mode: Int,
    private val activity: SmartSleepActivity,
    private val loader: SavedPreferencesLoader,
    private val dialog: AlertDialog,
    private val alarm: WakeupAlarm
) : View.OnClickListener {

    /**
     * The two constructors differ only in parameter order. Passing the activity first selects mode
     * 1 (ask before deleting). Passing the loader first selects mode 0 (restore).
     */
    constructor(activity: SmartSleepActivity, loader: SavedPreferencesLoader, dialog: AlertDialog, alarm: WakeupAlarm) :
            this(1, activity, loader, dialog, alarm)

    constructor(loader: SavedPreferencesLoader, activity: SmartSleepActivity, dialog: AlertDialog, alarm: WakeupAlarm) :
            this(0, activity, loader, dialog, alarm)

    override fun onClick(v: View?) {
        // Any mode other than 0 shows the delete prompt.
        when (mode) {
            0 -> {
                val allAlarms = loader.loadWakeupAlarms()
                // The alarm is matched by id in a freshly loaded list, so other alarms saved since
                // the dialog opened are kept.
                val idx = allAlarms.indexOfFirst { it.id == alarm.id }
                // If the alarm is no longer stored, nothing is saved and the dialog stays open.
                if (idx != -1) {
                    allAlarms[idx] = allAlarms[idx].copy(isDismissed = false)
                    loader.saveWakeupAlarms(allAlarms)
                    NotificationUtil.updateAlarms(activity)
                    activity.refreshAlarms()
                    dialog.dismiss()
                    activity.updateAlarmViews()
                }
            }
            else -> { // Delete Permanently
                val builder = MaterialAlertDialogBuilder(activity, 0)
                builder.setTitle("Delete Permanently")
                builder.setMessage("This action cannot be undone.")
                // This click only asks. The removal itself is done by `DialogClickHandler` in mode
                // 0.
                builder.setPositiveButton("Delete", DialogClickHandler(loader, dialog, activity, alarm, 0))
                builder.setNegativeButton("Cancel", null)
                builder.show()
            }
        }
    }
}
