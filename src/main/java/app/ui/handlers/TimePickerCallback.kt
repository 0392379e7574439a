/*
 * Receives the hour and minute picked in a time picker, stores them as minutes since midnight in
 * the shared IntRef and shows them as zero-padded HH:MM in the dialog's start or end view.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ScheduleListActivity
import kotlin.jvm.internal.Ref

class TimePickerCallback(
    private val index: Int,
    private val activity: ScheduleListActivity,
    private val minutesHolder: Ref.IntRef
) : Function2<Int, Int, Unit> {

    override fun invoke(hour: Int, minute: Int) {
        // Indices 0 and 2 write the start view; 1 and every other value write the end view. E.g.
        // 9:05 stores 545 and shows "09:05".
        when (index) {
            0 -> {
                minutesHolder.element = hour * 60 + minute
                activity.dialogBinding.fromTimeView.text = "%02d:%02d".format(hour, minute)
            }
            1 -> {
                minutesHolder.element = hour * 60 + minute
                activity.dialogBinding.endTimeView.text = "%02d:%02d".format(hour, minute)
            }
            2 -> {
                minutesHolder.element = hour * 60 + minute
                activity.dialogBinding.fromTimeView.text = "%02d:%02d".format(hour, minute)
            }
            else -> {
                minutesHolder.element = hour * 60 + minute
                activity.dialogBinding.endTimeView.text = "%02d:%02d".format(hour, minute)
            }
        }
    }
}
