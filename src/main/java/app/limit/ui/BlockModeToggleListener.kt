/*
 * Handles a change to any of a row's four mode checkboxes. When strict mode allows the change, it
 * rebuilds the app's whole config from the current state of all four boxes, saves it, and then
 * runs the adapter's selection callback.
 */
package app.limit.ui

import android.widget.CompoundButton
import android.widget.Toast
import xp.BlockMode
import app.model.BlockedAppConfig
import com.ralvotro.reality.utils.StrictModeGuard

class BlockModeToggleListener(
    val fragment: AppSelectionHolder,
    val entry: AppItem,
    val holder: AppViewHolder,
    val adapter: BlocklistAdapter,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // This runs after the box has already flipped, so a refused change must be undone on
        // screen as well as skipped.
        if (!StrictModeGuard.canModify(fragment.requireContext(), BlockMode.BLOCKLIST)) {
            Toast.makeText(fragment.requireContext(), "Strict Mode Active. Cannot modify block modes.", Toast.LENGTH_SHORT).show()
            // Revert the toggle without triggering this listener again.
            buttonView.setOnCheckedChangeListener(null)
            buttonView.setChecked(!isChecked)
            buttonView.setOnCheckedChangeListener(this)
            return
        }
        // All four boxes are read, not only the toggled one, so one listener instance can serve
        // every checkbox in the row.
        fragment.savedPreferencesLoader.updateBlockedAppConfig(
            BlockedAppConfig(
                entry.packageName,
                holder.focusCheckBox.isChecked,
                holder.autoFocusCheckBox.isChecked,
                holder.bedtimeCheckBox.isChecked,
                holder.calendarCheckBox.isChecked,
            )
        )
        adapter.onSelectionChanged.invoke()
    }
}
