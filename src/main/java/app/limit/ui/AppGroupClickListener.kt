/*
 * Handles a click by its mode. Mode 0 calls showGroupDialog with null. Any other mode starts
 * SelectAppsActivity through the fragment's app picker launcher.
 */
package app.limit.ui

import android.content.Intent
import android.view.View
import com.ralvotro.reality.ui.activity.SelectAppsActivity

class AppGroupClickListener(
    private val fragment: AppGroupAdapter,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.showGroupDialog(null)
            else -> {
                val intent = Intent(fragment.requireContext(), SelectAppsActivity::class.java)
                // The extra is left out when nothing is selected, so the picker gets no
                // PRE_SELECTED_APPS key at all rather than an empty list.
                if (fragment.selectedApps.isNotEmpty()) {
                    intent.putStringArrayListExtra("PRE_SELECTED_APPS", ArrayList(fragment.selectedApps))
                }
                fragment.appPickerLauncher.launch(intent)
            }
        }
    }
}
