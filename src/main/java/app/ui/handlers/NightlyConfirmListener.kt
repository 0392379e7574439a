/*
 * Handles a nightly-screen dialog button: kind 0 launches rerunNightlyStep with the chosen hour
 * and minute in the activity's lifecycle scope, and any other kind passes them straight to
 * applyTime.
 */
package app.ui.handlers

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.NightlyActivity
import kotlinx.coroutines.launch

class NightlyConfirmListener(
    val activity: NightlyActivity,
    val hour: Int,
    val minute: Int,
    val clickKind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (clickKind) {
            0 -> {
                activity.lifecycleScope.launch {
                    rerunNightlyStep(activity, hour, minute)
                }
            }
            else -> {
                activity.applyTime(hour, minute)
            }
        }
    }
}
