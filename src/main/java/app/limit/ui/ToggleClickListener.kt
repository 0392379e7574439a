/*
 * Toggles whether one list row is expanded by flipping its position in the adapter's
 * expandedPositions collection, then redraws only that row.
 */
package app.limit.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ToggleClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val position: Int,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Type 0 casts to BlocklistAdapter; any other value casts to WebsiteAdapter. A
        // mismatched adapter throws ClassCastException.
        when (type) {
            0 -> {
                val selectionAdapter = adapter as BlocklistAdapter
                // The position is fixed when the listener is created, so if rows move it still
                // toggles the old position.
                if (selectionAdapter.expandedPositions.contains(position)) selectionAdapter.expandedPositions.remove(position)
                else selectionAdapter.expandedPositions.add(position)
                selectionAdapter.notifyItemChanged(position)
            }
            else -> {
                val rowAdapter = adapter as WebsiteAdapter
                if (rowAdapter.expandedPositions.contains(position)) rowAdapter.expandedPositions.remove(position)
                else rowAdapter.expandedPositions.add(position)
                rowAdapter.notifyItemChanged(position)
            }
        }
    }
}
