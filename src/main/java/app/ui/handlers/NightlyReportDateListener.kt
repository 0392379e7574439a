/*
 * Handles taps on the nightly report screen's controls. A direction of 0 closes the activity, 1
 * steps back to an earlier report date and any other value steps forward to a later one.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.NightlyReportActivity

class NightlyReportDateListener(
    private val activity: NightlyReportActivity,
    private val direction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (direction) {
            0 -> activity.finish()
            1 -> {
                // lastOrNull gives the nearest earlier date only if reports is in ascending order.
                // When no report is earlier, the date is left unchanged and nothing reloads.
                val prev = activity.reports.lastOrNull { it.isBefore(activity.date) }
                if (prev != null) {
                    activity.date = prev
                    activity.refreshReport()
                    activity.loadReport()
                }
            }
            else -> {
                val next = activity.reports.firstOrNull { it.isAfter(activity.date) }
                if (next != null) {
                    activity.date = next
                    activity.refreshReport()
                    activity.loadReport()
                }
            }
        }
    }
}
