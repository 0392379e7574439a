/*
 * Puts a confirmation dialog in front of a long press on one alarm. Only the Delete button passes
 * the preferences loader, activity and alarm to DialogClickHandler3 with code 8, and Cancel closes
 * the dialog with no callback.
 */
package app.ui.handlers

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity

/**
 * Long press on an alarm asks whether to move it to the recycle bin.
 */
class AlarmLongClickListener(private val activity: SmartSleepActivity, private val preferences: com.ralvotro.reality.utils.SavedPreferencesLoader, private val alarm: WakeupAlarm) : View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        val b = activity
        val preferences = preferences
        val alarm = alarm
        MaterialAlertDialogBuilder(b).apply {
            setTitle("Delete Alarm")
            setMessage("Move this alarm to the Recycle Bin?")
            setPositiveButton("Delete", DialogClickHandler3(preferences, b, alarm, 8))
            setNegativeButton("Cancel", null)
        }.show()
        // Returning true consumes the long press, so no regular click follows it.
        return true
    }
}
