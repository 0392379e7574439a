/*
 * Handles the hour and minute picked in a time picker and builds one schedule period in two steps.
 * A callback with a nonzero pass takes the start time and asks the fragment for an end time. It
 * hands over a new pass-0 callback that carries the start. That callback appends the period and
 * redraws the chips.
 */
package app.limit.ui

import android.content.Context
import app.appearance.DialogCheckBinding
import java.util.ArrayList

class PeriodPickerCallback(
    private val pass: Int,
    private val periods: ArrayList<Pair<String, String>>,
    private val dialogBinding: DialogCheckBinding,
    private val context: Context,
    private val isChecked: Boolean,
    private val target: AppLimitsFragment?,
    private val start: String?
): Function2<Int, Int, Unit>
{
    override fun invoke(
        p1: Int,
        p2: Int
    )
    {
        // The time is zero-padded, so 9 and 5 give "09:05". In the nonzero branch this value is
        // the start time.
        val endStr = String.format(
            "%02d:%02d",
            p1,
            p2
        )
        // Pass 0 receives the end time and stores the period; otherwise the start time was picked and the end time is asked next
        when (pass)
        {
            0 ->
            {
                // Needs a start; the pass-0 callback created below always carries one.
                periods.add(
                    Pair(
                        start!!,
                        endStr
                    )
                )
                AppLimitsFragment.renderChips(
                    dialogBinding,
                    periods,
                    context,
                    isChecked
                )
            }

            else ->
            {
                // Needs a target fragment. The chained callback gets null because pass 0 never
                // uses it.
                target!!.showTimePicker(
                    "End Time",
                    PeriodPickerCallback(
                        0,
                        periods,
                        dialogBinding,
                        context,
                        isChecked,
                        null,
                        endStr
                    )
                )
            }
        }
    }
}
