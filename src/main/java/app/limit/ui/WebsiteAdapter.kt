/*
 * Binds the blocked website domains into expandable rows that carry the same four mode checkboxes
 * as app rows, and reads each domain's flags through getBlockedAppConfig keyed by the domain
 * string. Expansion is tracked by position in `expandedPositions`, and unlike app rows, the mode
 * panel depends only on expansion. Each checkbox gets its own CheckedChangeDelegate over one
 * shared WebsiteModeListener, and the delete button gets an ActionClickListener.
 */
package app.limit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.blocker.ActionClickListener
import app.dispatch.WebsiteModeListener
import com.ralvotro.reality.R
import androidx.recyclerview.widget.RecyclerView

class WebsiteAdapter(
    val fragment: WebsiteBlocklistFragment,
    val list: ArrayList<String>,
    val onSelectionChanged: (String, Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val expandedPositions = LinkedHashSet<Int>()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_website_expandable, parent, false)
        return WebsiteViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as WebsiteViewHolder
        val domain = list[position]
        // For example, with expanded positions {2}, row 2 shows the mode panel with the button
        // rotated 180°, while every other row is collapsed at 0°.
        val isExpanded = expandedPositions.contains(position)
        holder.domainText.text = domain
        holder.modeSelectionLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.expandButton.setRotation(if (isExpanded) 180f else 0f)
        val config = fragment.prefs.getBlockedAppConfig(domain)
        // Listeners are cleared before the saved flags are restored, so binding does not send
        // changes back through the previous row's listener.
        holder.focusCheckBox.setOnCheckedChangeListener(null)
        holder.autoFocusCheckBox.setOnCheckedChangeListener(null)
        holder.bedtimeCheckBox.setOnCheckedChangeListener(null)
        holder.calendarCheckBox.setOnCheckedChangeListener(null)
        holder.focusCheckBox.setChecked(config.blockInFocus)
        holder.autoFocusCheckBox.setChecked(config.blockInAutoFocus)
        holder.bedtimeCheckBox.setChecked(config.blockInBedtime)
        holder.calendarCheckBox.setChecked(config.blockInCalendar)
        val modeListener = WebsiteModeListener(domain, holder, fragment, this, 1)
        holder.focusCheckBox.setOnCheckedChangeListener(CheckedChangeDelegate(modeListener, 0))
        holder.autoFocusCheckBox.setOnCheckedChangeListener(CheckedChangeDelegate(modeListener, 1))
        holder.bedtimeCheckBox.setOnCheckedChangeListener(CheckedChangeDelegate(modeListener, 2))
        holder.calendarCheckBox.setOnCheckedChangeListener(CheckedChangeDelegate(modeListener, 3))
        holder.expandButton.setOnClickListener(ToggleClickListener(this, position, 1))
        // A new listener is created on each bind and captures this row's holder.
        val deleteListener = ActionClickListener(fragment, holder, this, 11)
        holder.deleteButton.setOnClickListener(deleteListener)
    }
}
