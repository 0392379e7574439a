/*
 * Handles clicks on the nightly plan screen, with the action chosen by kind. 0 closes the
 * activity, 1 moves to an earlier event and any other value moves to a later one. A move sets
 * date, then refreshes the view and reloads the data.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.ui.activity.NightlyPlanActivity

class NightlyPlanNavListener(
    private val activity: NightlyPlanActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            // lastOrNull and firstOrNull pick by list order, so this gives the nearest event only
            // if events is in ascending order. If no event matches, nothing changes.
            1 -> {
                (activity.events.lastOrNull { it.isBefore(activity.date) })?.let { prev ->
                    activity.date = prev
                    activity.updatePlanView()
                    activity.loadPlanData()
                }
            }
            else -> {
                activity.events.firstOrNull { it.isAfter(activity.date) }?.let { next ->
                    activity.date = next
                    activity.updatePlanView()
                    activity.loadPlanData()
                }
            }
        }
    }
}
