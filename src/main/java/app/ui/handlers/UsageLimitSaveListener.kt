/*
 * Dialog button handler that applies a seek-bar value as one app's usage limit in minutes,
 * checking StrictModeGuard before an existing limit is raised or removed. On success it updates
 * the item, then the activity's limit map keyed by package name, then refreshes the list and
 * redraws the changed row.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.widget.SeekBar
import android.widget.Toast
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.utils.StrictModeGuard

class UsageLimitSaveListener(
    private val seekBar: SeekBar,
    private val limitItem: AppUsageItem,
    private val activity: UsageLimitActivity,
    private val position: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val raw = seekBar.progress
        // Integer division rounds the progress down to a multiple of five: 23 becomes 20, and 4
        // becomes 0, which means no limit.
        val newLimit = (raw / 5) * 5
        
        if (newLimit < limitItem.limitMins && limitItem.limitMins > 0) {
            // Lowering a limit is never blocked; the result is not used
            StrictModeGuard.isChangeAllowed(activity)
        }
        
        // The guard is consulted only when an existing positive limit would rise, so setting a
        // first limit while limitMins is 0 skips it.
        if (newLimit > limitItem.limitMins && limitItem.limitMins > 0 && !StrictModeGuard.isChangeAllowed(activity)) {
            android.widget.Toast.makeText(
                activity,
                "Extending limit locked by Strict Mode.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        } else if (newLimit == 0 && limitItem.limitMins > 0 && !StrictModeGuard.isChangeAllowed(activity)) {
            android.widget.Toast.makeText(
                activity,
                "Removing limit locked by Strict Mode.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        } else {
            // This branch is reached when lowering the limit, keeping the same value, setting a
            // first limit, or when the guard allowed the change.
            limitItem.limitMins = newLimit
            if (newLimit > 0) {
                activity.usageData.appLimits[limitItem.packageName] = newLimit
            } else {
                // A zero limit removes the package's entry instead of storing 0.
                activity.usageData.appLimits.remove(limitItem.packageName)
            }
            activity.refreshList()
            // The row redraw targets the item only if position still indexes it in the adapter.
            activity.binding.recyclerAppUsage.adapter?.notifyItemChanged(position)
        }
    }
}
