package app.ui.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.limit.ui.AppItem
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.SelectAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rows of the app picker (SelectAppsActivity): icon, name and a check box bound to [selected].
 * items is the list shown, replaced by the search filter.
 */
class AppListAdapter(
    private val activity: SelectAppsActivity,
    var items: List<AppItem>,
    private val selected: HashSet<String>
) : RecyclerView.Adapter<AppItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.select_apps_item, parent, false)
        return AppItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppItemViewHolder, position: Int) {
        val item = items[position]
        holder.appName.text = item.displayName
        holder.appIcon.setImageDrawable(null)
        holder.appIcon.tag = item.packageName
        item.appInfo?.let { info ->
            activity.lifecycleScope.launch(Dispatchers.IO) { AppIconLoader(info, activity, holder).load() }
        }
        // The listener is removed first, so setting a recycled row's state does not toggle it.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = selected.contains(item.packageName)
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(item.packageName) else selected.remove(item.packageName)
            activity.showSelectedCount()
        }
        holder.itemView.setOnClickListener { holder.checkBox.toggle() }
    }

    /** Redraws every row after the list or the selection changed. */
    fun refresh() {
        notifyDataSetChanged()
    }
}
