/*
 * Handles a pick in a step's choice dialog: item 0 reruns the step, item 1 skips it, and any other
 * position does nothing.
 */
package app.ui.handlers

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.ralvotro.reality.ui.activity.NightlyActivity
import kotlinx.coroutines.launch

class NightlyDialogClickListener(
    private val activity: NightlyActivity,
    private val index: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the position of the chosen list item
        when (which) {
            // lifecycleScope ties the rerun to the activity, so it is cancelled when the activity
            // is destroyed.
            0 -> activity.lifecycleScope.launch { activity.NightlyStepRerunner(index, index) }
            1 -> activity.skipStep(index, index)
        }
    }
}
