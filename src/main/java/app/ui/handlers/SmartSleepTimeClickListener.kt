/*
 * Turns the fixed start time and the picker's end time into two instants in the system zone. It
 * passes them to the activity's sleep window loader inside a lifecycle coroutine.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import java.time.Duration
import java.time.ZoneId
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Applies the picked end time, loads sleep data for the resulting time window and refreshes the UI. */
class SmartSleepTimeClickListener(
    private val activity: SmartSleepActivity,
    private val hour: Int,
    private val minute: Int,
    private val picker: MaterialTimePicker
) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedHour = picker.hour
        val selectedMinute = picker.minute
        // Start hours after 14 are anchored to the previous day, so a 23:00 start belongs to the
        // night before the activity's date.
        val referenceDate = activity.date.let { date ->
            if (hour > 14) date.minusDays(1) else date
        }
        val startTime = referenceDate.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant()
        val endTime = referenceDate.atTime(selectedHour, selectedMinute)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let { if (it.isBefore(startTime)) it.plus(Duration.ofDays(1)) else it }
        activity.lifecycleScope.launch {
            activity.SleepWindowLoader(Ref.ObjectRef<java.time.Instant>().also { it.element = startTime }, Ref.ObjectRef<java.time.Instant>().also { it.element = endTime })
        }
        // Called right after launch, without waiting for the launched coroutine to finish.
        activity.refresh()
    }
}
