/*
 * Applies a picked time when a button is clicked, converting hour and minute to minutes after
 * midnight. Type 0 updates the bedtime start or end, saves it through the activity's prefs loader
 * and refreshes the UI. Any other type sets the nightly start or end, shows the formatted time on
 * its button and saves the settings.
 */
package app.ui.handlers

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralvotro.reality.ui.activity.BedtimeActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import com.ralvotro.reality.ui.base.BaseActivity

class TimePickerListener(
    private val picker: MaterialTimePicker,
    private val isStart: Boolean,
    private val activity: BaseActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // type decides the cast, so a type that does not match the activity's real class throws
        // ClassCastException.
        when (type) {
            0 -> { // Bedtime
                val act = activity as BedtimeActivity
                // A pick of 22:30 gives 22*60+30 = 1350.
                val newMinutes = picker.hour * 60 + picker.minute
                // isStart picks which end of the window changes.
                if (isStart) act.bedtimeData.startTimeInMins = newMinutes else act.bedtimeData.endTimeInMins = newMinutes
                act.prefsLoader.saveBedtimeData(act.bedtimeData)
                act.updateUi()
            }
            else -> { // Nightly settings
                val act = activity as NightlySettingsActivity
                val newMinutes = picker.hour * 60 + picker.minute
                if (isStart) {
                    act.startMinutes = newMinutes
                    act.binding.btnStartTime.setText(NightlySettingsActivity.formatTime(newMinutes))
                } else {
                    act.endMinutes = newMinutes
                    act.binding.btnEndTime.setText(NightlySettingsActivity.formatTime(newMinutes))
                }
                act.saveSettings()
            }
        }
    }
}
