package app.handlers

import android.view.View
import app.limit.ui.AppLimitsFragment
import app.limit.ui.AppViewHolder
import app.limit.ui.loadInstalledAppsCoroutine
import app.ui.scroll.ColorPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click on a row or button; kind picks what the click does. Kind 17: a blocklist app row toggles
 * its check box (target is the row's AppViewHolder), which LimitCheckListener then handles. Kind
 * 16: AppLimitsFragment's add button loads the launcher apps without a limit and offers them in
 * the "Select App to Limit" dialog. Kind 15: ColorPickerDialog's select button hands the picked
 * colour to its callback and closes the picker.
 */
class OnRowClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            15 -> (target as ColorPickerDialog).run { callback(color); dismiss() }
            16 -> {
                val fragment = target as AppLimitsFragment
                fragment.scope.launch(Dispatchers.IO) { loadInstalledAppsCoroutine(fragment) }
            }
            17 -> (target as AppViewHolder).checkbox.toggle()
        }
    }
}
