package app.limit.ui

import android.content.Context
import android.view.View
import app.appearance.DialogCheckBinding

/**
 * The limit dialog's "add period" button: asks for the start time, then (PeriodPickerCallback)
 * the end time, and adds the period to the dialog's chips.
 */
class AddPeriodClickListener(
    private val fragment: AppLimitsFragment,
    private val activePeriods: ArrayList<Pair<String, String>>,
    private val dialogBinding: DialogCheckBinding,
    private val context: Context,
    private val isLocked: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showTimePicker("Start Time", PeriodPickerCallback(1, activePeriods, dialogBinding, context, isLocked, fragment, null))
    }
}
