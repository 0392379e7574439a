package app.limit.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dispatch.DispatchingLambda
import app.handlers.OnRowClickListener
import com.ralvotro.reality.R
import G0.P_2
import G0.n0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class BlocklistAdapter(
    val fragment: AppSelectionHolder,
    var items: List<AppItem>,
    val selected: HashSet<String>,
    val onSelectionChanged: DispatchingLambda,
) : P_2() {
    /**
     * Positions of rows whose mode panel is open, keyed by adapter position rather than package
     * name.
     */
    val expandedPositions = LinkedHashSet<Int>()

    override fun a() = items.size

    override fun g(parent: ViewGroup): n0 {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blocklist_app_expandable, parent, false)
        return AppViewHolder(view)
    }

    override fun f(holder: n0, position: Int) {
        val appHolder = holder as AppViewHolder
        val item = items[position]
        val isSelected = selected.contains(item.packageName)
        val isExpanded = expandedPositions.contains(position)
        appHolder.appName.text = item.displayName
        // Listeners are detached before states are set, so binding a recycled row does not fire
        // the previous row's listener and save stale values.
        appHolder.checkbox.setOnCheckedChangeListener(null)
        appHolder.checkbox.setChecked(isSelected)
        appHolder.expandButton.visibility = if (isSelected) View.VISIBLE else View.GONE
        // The mode panel shows only when the app is both selected and expanded.
        appHolder.modeSelectionLayout.visibility = if (isSelected && isExpanded) View.VISIBLE else View.GONE
        appHolder.expandButton.setRotation(if (isExpanded) 180f else 0f)
        // Cleared first so a recycled row never shows the previous app's icon while the new one
        // loads on the IO dispatcher.
        appHolder.icon.setImageDrawable(null)
        val info = item.appInfo
        fragment.lifecycleScope.launch(Dispatchers.IO) {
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
        // One listener serves all four mode checkboxes because it reads every box whenever any one
        // changes.
        val toggleListener = BlockModeToggleListener(fragment, item, appHolder, this)
        appHolder.focusCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.autoFocusCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.bedtimeCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.calendarCheckBox.setOnCheckedChangeListener(toggleListener)
        appHolder.expandButton.setOnClickListener(ToggleClickListener(this, position, 0))
        appHolder.checkbox.setOnCheckedChangeListener(LimitCheckListener(fragment, appHolder, this, item, position))
        appHolder.a.findViewById<View>(R.id.mainRow).setOnClickListener(OnRowClickListener(appHolder, 17))
    }
}
