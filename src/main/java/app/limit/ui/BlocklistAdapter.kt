/*
 * Binds installed apps into expandable rows. Each row shows a name and a selection checkbox, and
 * once the app is selected, an expand button that reveals the per-mode checkboxes. Selection comes
 * from the shared `selected` set of package names, mode flags come from the saved preferences for
 * each package, and expansion is tracked here by adapter position. Every listener is detached
 * before its view's state is set and a new one is attached afterwards, so recycled holders never
 * report changes for old rows.
 */
package app.limit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.OnRowClickListener
import com.ralvotro.reality.R
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class BlocklistAdapter(
    val fragment: AppSelectionHolder,
    var items: List<AppItem>,
    val selected: HashSet<String>,
    val onSelectionChanged: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by adapter position, not by package name, and read only in onBindViewHolder here.
     */
    val expandedPositions = LinkedHashSet<Int>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blocklist_app_expandable, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appHolder = holder as AppViewHolder
        val item = items[position]
        val isSelected = selected.contains(item.packageName)
        val isExpanded = expandedPositions.contains(position)
        appHolder.appName.text = item.displayName
        // The listener is detached first so that setting the checked state of a reused holder does
        // not run the previous row's listener.
        appHolder.checkbox.setOnCheckedChangeListener(null)
        appHolder.checkbox.setChecked(isSelected)
        // For example, a selected but collapsed row shows the button at 0° and hides the modes,
        // while an unselected row hides both whatever isExpanded says.
        appHolder.expandButton.visibility = if (isSelected) View.VISIBLE else View.GONE
        appHolder.modeSelectionLayout.visibility = if (isSelected && isExpanded) View.VISIBLE else View.GONE
        appHolder.expandButton.setRotation(if (isExpanded) 180f else 0f)
        // The icon is cleared so a recycled row does not show the previous app's icon while the
        // new one loads on IO; rows without appInfo stay blank.
        appHolder.icon.setImageDrawable(null)
        val info = item.appInfo
        if (info != null) fragment.lifecycleScope.launch(Dispatchers.IO) {
            AppIconLoader(info, fragment, appHolder).load()
        }
        val config = fragment.savedPreferencesLoader.getBlockedAppConfig(item.packageName)
        appHolder.focusCheckBox.setOnCheckedChangeListener(null)
        appHolder.autoFocusCheckBox.setOnCheckedChangeListener(null)
        appHolder.bedtimeCheckBox.setOnCheckedChangeListener(null)
        appHolder.calendarCheckBox.setOnCheckedChangeListener(null)
        appHolder.focusCheckBox.setChecked(config.blockInFocus)
        appHolder.autoFocusCheckBox.setChecked(config.blockInAutoFocus)
        appHolder.bedtimeCheckBox.setChecked(config.blockInBedtime)
        appHolder.calendarCheckBox.setChecked(config.blockInCalendar)
        val toggleListener = BlockModeToggleListener(fragment, item, appHolder, this)
        appHolder.focusCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.autoFocusCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.bedtimeCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.calendarCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.expandButton.setOnClickListener(ToggleClickListener(this, position, 0))
        appHolder.checkbox.setOnCheckedChangeListener(LimitCheckListener(fragment, appHolder, this, item, position))
        appHolder.itemView.findViewById<View>(R.id.mainRow).setOnClickListener(OnRowClickListener(appHolder, 17))
    }
}
