/*
 * Shows a list of block entries, one row per BlockItem in the public items list.
 * onCreateViewHolder inflates the row layout into an AppViewHolder, and onBindViewHolder fills in
 * the title, subtitle, app icon and a colored status label for each row. The adapter itself sends
 * no change notifications when items is modified.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.ResourceIds
import com.ralvotro.reality.ui.activity.ActiveBlocksActivity
import com.ralvotro.reality.utils.ThemeManager

class BlockedAppsAdapter(val activity: ActiveBlocksActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Callers fill this list directly, and its order is the row order.
     */
    val items = ArrayList<BlockItem>()
    
    override fun getItemCount() = items.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds.layout.item_blocked_app, parent, false)
        return AppViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Cast holds only because onCreateViewHolder always creates an AppViewHolder.
        val vh = holder as AppViewHolder
        val icon = vh.icon
        val name = vh.name
        val reasons = vh.reasons
        val statusText = vh.status
        val itemView = vh.itemView

        val item = items[position]
        
        // Bind Data
        name.text = item.title
        reasons.text = item.subtitle
        
        try {
            // getApplicationIcon throws when iconPackage is not installed, so any failure falls
            // back to the platform's default app icon.
            icon.setImageDrawable(activity.packageManager.getApplicationIcon(item.iconPackage))
        } catch (e: Exception) {
            icon.setImageResource(android.R.drawable.sym_def_app_icon)
        }
        
        // Status & Color Logic
        if (item.isActive) {
            // Types at ordinals 0 and 2 show as blocked, ordinal 1 as protected
            statusText.text = when (item.type.ordinal) {
                0, 2 -> "BLOCKED"
                1 -> "PROTECTED"
                else -> throw NoWhenBranchMatchedException()
            }
            // Active entries get the error color, while paused ones get the warning color.
            statusText.setTextColor(ThemeManager.getErrorColor(itemView.context))
        } else {
            statusText.text = "PAUSED"
            statusText.setTextColor(ThemeManager.getWarningColor(itemView.context))
        }
    }
}
