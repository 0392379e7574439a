package app.ui.handlers

import android.content.DialogInterface
import com.ralvotro.reality.ui.activity.SmartSleepActivity

class SmartSleepDismissListener(
    private val activity: SmartSleepActivity,
    private val mode: Int
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Cleared on every dismissal, whether by button, back press or outside tap.
        activity.isDialogShowing = false
    }
}
