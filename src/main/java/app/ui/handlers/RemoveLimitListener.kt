/*
 * Dialog click handler that clears one app's usage limit unless Strict Mode forbids it. It sets
 * the item's minutes to 0 and drops its package from the saved limits map. It then persists the
 * profile data and redraws that list row.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.widget.Toast
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.utils.StrictModeGuard

// Removing limit (restore to default 0)
class RemoveLimitListener(
    private val position: Int,
    private val activity: UsageLimitActivity,
    private val limit: AppUsageItem
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // This is the same object as limit, so setting minutes changes the item the adapter shows.
        val limitCopy = limit
        val activityCtx = activity

        // Strict Mode Security Check
        if (limitCopy.limitMins > 0 && !StrictModeGuard.isModificationAllowed(activityCtx)) {
            Toast.makeText(activityCtx, "Removing limit locked by Strict Mode.", Toast.LENGTH_SHORT).show()
            return
        }

        limitCopy.limitMins = 0
        activityCtx.usageData.appLimits.remove(limitCopy.packageName)
        activityCtx.saveProfileData()
        // position must match the item's row in the adapter, or the wrong row refreshes.
        activityCtx.binding.recyclerAppUsage.adapter?.notifyItemChanged(position)
    }
}
