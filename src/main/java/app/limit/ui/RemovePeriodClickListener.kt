/*
 * Removes one period from the shared list when its chip is tapped, then redraws the chips.
 */
package app.limit.ui

import android.content.Context
import android.view.View
import app.appearance.DialogCheckBinding
import java.util.ArrayList

class RemovePeriodClickListener(
    private val activePeriods: ArrayList<Pair<String, String>>,
    private val index: Int,
    private val dialogBinding: DialogCheckBinding,
    private val context: Context,
    private val isChecked: Boolean
): View.OnClickListener
{
    override fun onClick(v: View?)
    {
        // The index is fixed when the listener is made, and the chips are redrawn right after
        // removal.
        activePeriods.removeAt(index)
        AppLimitsFragment.renderChips(dialogBinding, activePeriods, context, isChecked)
    }
}
