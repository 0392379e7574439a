package app.ui.handlers

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker

/**
 * A time picker's OK button; kind 1 hands the picked hour and minute to onTimeSet.
 */
class TimePickerClickListener(
    private val onTimeSet: (Int, Int) -> Unit,
    private val picker: MaterialTimePicker,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> onTimeSet(picker.hour, picker.minute)
        }
    }
}
