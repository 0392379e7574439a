/*
 * Handles a blocklist row's checkbox by adding or removing the app's package in the adapter's
 * selected collection, refusing removal while strict mode locks the blocklist. It then updates the
 * row's buttons and asks the holder fragment to refresh the list.
 */
package app.limit.ui

import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import xp.BlockMode
import com.ralvotro.reality.utils.StrictModeGuard

class LimitCheckListener(
    private val fragment: AppSelectionHolder,
    private val holder: AppViewHolder,
    private val adapter: BlocklistAdapter,
    private val item: AppItem,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        val context = fragment.requireContext()
        val isLocked = StrictModeGuard.isBlockLocked(context, BlockMode.BLOCKLIST)

        // Unchecking is refused and reverted while strict mode blocks removal
        if (!isChecked && isLocked) {
            Toast.makeText(fragment.requireContext(), "Strict Mode Active. Cannot remove apps.", Toast.LENGTH_SHORT).show()
            // If holder.checkbox is the button this listener is attached to, this re-enters
            // onCheckedChanged with isChecked true and adds the package again.
            holder.checkbox.isChecked = true
            return
        }

        if (isChecked) {
            adapter.selected.add(item.packageName)
        } else {
            adapter.selected.remove(item.packageName)
            // Unchecking also collapses the row by dropping its position.
            adapter.expandedPositions.remove(position)
        }

        // UI update
        holder.expandButton.visibility = if (isChecked) View.VISIBLE else View.GONE
        // The mode panel is hidden whether the box was checked or unchecked.
        holder.modeSelectionLayout.visibility = View.GONE

        fragment.refreshList()
    }
}
