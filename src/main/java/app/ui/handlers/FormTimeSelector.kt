package app.ui.handlers

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlin.jvm.internal.Ref

/**
 * A time field of the add-schedule dialog: index 0 is the start (fromTimeView), 1 the end
 * (endTimeView). The picker starts at the field's minutes of the day; its OK hands the time to
 * TimePickerCallback, which stores it and shows it in the field.
 */
class FormTimeSelector(private val index: Int, private val activity: ScheduleListActivity, private val minutes: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(minutes.element / 60).setMinute(minutes.element % 60).build()
        picker.addOnPositiveButtonClickListener { TimePickerCallback(index, activity, minutes)(picker.hour, picker.minute) }
        picker.show(activity.supportFragmentManager, "form_time")
    }
}
