package app.handlers

import android.view.View
import app.limit.ui.AppViewHolder

/**
 * Click on a row or button; kind picks what the click does. Kind 17: a blocklist app row toggles
 * its check box (target is the row's AppViewHolder), which LimitCheckListener then handles. Kinds
 * 15 (ColorPickerDialog's select button) and 16 (AppLimitsFragment's add button) come with their
 * screens.
 */
class OnRowClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            17 -> (target as AppViewHolder).checkbox.toggle()
        }
    }
}
