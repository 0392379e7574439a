/*
 * Backs a RecyclerView in one of four fixed modes, picked by the constructor and stored in
 * viewType: a launcher app list (0), per-app usage limits (1), schedule usage rows (2) and app
 * groups (3). nameProvider holds the owning activity or adapter and iconProvider holds that mode's
 * data, and each override casts both back according to viewType. onCreateViewHolder builds the
 * holder type for the mode and onBindViewHolder fills it. Icons for modes 1 to 3 load on the
 * owner's coroutine scope on Dispatchers.IO, and results reach the views on the main thread.
 */
package app.ui.handlers

import androidx.viewbinding.ViewBindings

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.appearance.AppGroupItemBinding
import app.appearance.ItemUsageBinding
import com.ralvotro.reality.databinding.LauncherItemBinding
import app.limit.ui.AppGroupAdapter
import app.limit.ui.appIconsLoader
import app.limit.ui.AppRowViewHolder
import app.limit.ui.BindingViewHolder
import app.limit.ui.loadIconCoroutine
import app.ui.handlers.AppUsageItem as AppUsageItem2
import app.ui.handlers.LauncherViewHolder as LauncherStateHolder
import app.ui.handlers.UsageLimitViewHolder as ListItemHolder
import app.limit.ui.ScheduleListAdapterState as ScheduleListActivity2
import com.google.android.material.card.MaterialCardView
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.ui.activity.LauncherActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.util.concurrent.TimeUnit

class MultiViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owner of the rows: LauncherActivity in mode 0, UsageLimitActivity in 1,
     * ScheduleListActivity2 in 2, AppGroupAdapter in 3; it supplies the package manager, colors,
     * coroutine scope or usage map.
     */
    val nameProvider: Any
    /**
     * Row data in modes 0, 1 and 3; in mode 2 it is the icon cache instead, and the rows come from
     * the activity's items.
     */
    var iconProvider: Any
    /**
     * Set once by the constructor, so every row of one adapter uses the same layout and binding
     * path.
     */
    val viewType: Int

    /**
     * Starts with an empty list, so getItemCount returns 0 while iconProvider still holds this
     * list.
     */
    constructor(launcherActivity: LauncherActivity) {
        nameProvider = launcherActivity
        iconProvider = emptyList<ApplicationInfo>()
        viewType = 0
    }

    /**
     * Keeps the caller's list itself, so count and bind always read that same ArrayList instance.
     */
    constructor(usageLimitActivity: UsageLimitActivity, items: ArrayList<AppUsageItem2>) {
        nameProvider = usageLimitActivity
        iconProvider = items
        viewType = 1
    }

    constructor(activity: ScheduleListActivity2) {
        nameProvider = activity
        // The default LruCache sizing counts entries, so this keeps at most 50 icons, keyed by
        // package name.
        iconProvider = LruCache<String, Drawable>(50)
        viewType = 2
    }

    /**
     * Group usage is not stored here; bind reads it from groupAdapter.usageMap each time.
     */
    constructor(groupAdapter: AppGroupAdapter, groups: ArrayList<AppGroupEntity>) {
        nameProvider = groupAdapter
        iconProvider = groups
        viewType = 3
    }


    /**
     * Mode 2 counts the activity's items on every call, so the count follows that list; any
     * unknown viewType yields 0.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> (iconProvider as List<*>).size
            1 -> (iconProvider as ArrayList<*>).size
            2 -> {
                val activity = nameProvider as ScheduleListActivity2
                activity.items.size
            }
            3 -> (iconProvider as ArrayList<*>).size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val appHolder = holder as LauncherStateHolder
                val apps = iconProvider as List<ApplicationInfo>
                val app = apps[position]
                
                val pm = (nameProvider as LauncherActivity).packageManager
                val binding = appHolder.binding
                val activity = appHolder.activity
                
                // Label comes from the package manager on each bind, not from a stored string.
                binding.appName.text = app.loadLabel(pm)
                
                // Set click listeners on root view
                binding.root.setOnClickListener(ClickActionListener(5, activity, app))
                // Both listeners are set on every bind so a recycled row acts on the app it now
                // shows.
                binding.root.setOnLongClickListener(LongClickHandler(0, activity, app))
            }
            1 -> {
                val usageHolder = holder as ListItemHolder
                val items = iconProvider as ArrayList<AppUsageItem2>
                val appUsage = items[position]
                
                val binding = usageHolder.source
                binding.nameView.text = appUsage.appName
                
                // toMinutes truncates, e.g. 90,000 ms gives 1 minute.
                val usageMinutes = TimeUnit.MILLISECONDS.toMinutes(appUsage.usageMs)
                
                // Handle Limit vs No Limit display
                val limit = appUsage.limitMins

                // A positive limit makes the bar's scale the limit itself, e.g. 20 of 30 minutes
                // shows "20m / 30m" at two-thirds.
                if (limit > 0) {
                    binding.usageView.text = "${usageMinutes}m / ${appUsage.limitMins}m"
                    binding.progressBar.max = appUsage.limitMins
                    binding.progressBar.progress = usageMinutes.toInt()
                    
                    // Red starts once usage reaches the limit, so 30m of 30m is already red.
                    if (usageMinutes >= appUsage.limitMins) {
                        binding.usageView.setTextColor((nameProvider as UsageLimitActivity).getColor(android.R.color.holo_red_light))
                    } else {
                        binding.usageView.setTextColor((nameProvider as UsageLimitActivity).getColor(android.R.color.white))
                    }
                } else {
                    // No Limit
                    binding.usageView.text = "${usageMinutes}m"
                    // Without a limit the bar is scaled to 60 minutes.
                    binding.progressBar.max = 60
                    binding.progressBar.progress = usageMinutes.toInt()
                    binding.usageView.setTextColor((nameProvider as UsageLimitActivity).getColor(android.R.color.white))
                }
                
                // Load icon async; clear the old one first
                binding.iconView.setImageDrawable(null) 
                val activity = nameProvider as UsageLimitActivity
                // The tag marks which package the row currently shows; the check inside the
                // coroutine drops an icon that arrives after the row was rebound to another app.
                binding.iconView.tag = appUsage.packageName
                activity.scope.launch(Dispatchers.IO) {
                    try {
                        val pm = activity.packageManager
                        // An unknown package makes getApplicationIcon throw, which the catch
                        // swallows, leaving the icon empty.
                        val icon = pm.getApplicationIcon(appUsage.packageName)
                        withContext(Dispatchers.Main) {
                            if (binding.iconView.tag == appUsage.packageName) binding.iconView.setImageDrawable(icon)
                        }
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
                
                // Click listener
                usageHolder.itemView.setOnClickListener(UsageLimitClickListener(position, activity, appUsage))
            }
            2 -> {
                val adapterHolder = holder as BindingViewHolder
                val stateHolder = nameProvider as ScheduleListActivity2

                val state = stateHolder.items[position]
                
                val binding = adapterHolder.binding
                binding.nameView.text = state.appName
                
                val usageMs = state.usedMs
                val usageMinutes = TimeUnit.MILLISECONDS.toMinutes(usageMs)
                
                // Format usage time
                val hours = usageMinutes / 60
                val mins = usageMinutes % 60
                // E.g. 135 minutes gives "2h 15m", 45 gives "45m", and anything under one minute
                // gives "<1m".
                val usageStr = if (hours > 0) "${hours}h ${mins}m" else if (usageMinutes > 0) "${usageMinutes}m" else "<1m"
                
                // Handle Limit vs No Limit display
                val limit = state.limitMins
                
                if (limit > 0) {
                    // Has limit
                    val limitHours = limit / 60
                    val limitMins = limit % 60
                    // E.g. a 90-minute limit gives "1h 30m"; 45 gives "45m".
                    val limitStr = if (limitHours > 0) "${limitHours}h ${limitMins}m" else "${limit}m"
                    
                    binding.usageView.text = "$usageStr / $limitStr"
                    
                    // Calculate percentage
                    val percent = (usageMinutes.toFloat() / limit * 100).toInt()
                    
                    // Set color based on usage
                    when {
                        percent >= 100 -> binding.usageView.setTextColor(0xFFFF6B6B.toInt()) // Red - limit reached
                        percent >= 80 -> binding.usageView.setTextColor(0xFFFFB74D.toInt())  // Orange - close to limit
                        else -> binding.usageView.setTextColor(0xFF81C784.toInt())           // Green - OK
                    }
                    
                    binding.progressBar.max = limit
                    // Progress is capped at the limit so an overrun shows a full bar.
                    binding.progressBar.progress = if (usageMinutes.toInt() <= limit) usageMinutes.toInt() else limit
                } else {
                    // No limit - just show usage
                    binding.usageView.text = usageStr
                    binding.usageView.setTextColor(0xFFFFFFFF.toInt())
                    // No limit leaves the bar empty on a 0 to 100 scale.
                    binding.progressBar.max = 100
                    binding.progressBar.progress = 0
                }
                
                // Load icon from cache or async
                val cachedIcon = (iconProvider as LruCache<String, Drawable>).get(state.packageName)
                // A cache hit sets the icon at once; a miss clears the recycled row's old icon and
                // hands holder, state, cache and activity to loadIconCoroutine on IO.
                if (cachedIcon != null) {
                    binding.iconView.setImageDrawable(cachedIcon)
                } else {
                    binding.iconView.setImageDrawable(null)
                    // Use shared scope
                    stateHolder.scope.launch(Dispatchers.IO) { loadIconCoroutine(adapterHolder, state, iconProvider as LruCache<String, Drawable>, stateHolder) }
                }
            }
            3 -> {
                val groupHolder = holder as AppRowViewHolder
                val groups = iconProvider as ArrayList<AppGroupEntity>
                val group = groups[position]
                
                // Set group name
                groupHolder.binding.groupName.text = group.name
                
                // Check if currently active
                val isActive = isActiveNow(group.activePeriodsJson)
                
                // Parse periods
                val periodsJson = try { 
                    // Malformed period JSON falls back to an empty array, which then displays
                    // "Always Active".
                    JSONArray(group.activePeriodsJson) 
                } catch (e: Exception) { 
                    JSONArray() 
                }
                
                // Show schedule/status
                val isStrict = group.isStrict
                if (periodsJson.length() > 0) {
                    val statusIcon = if (isActive) "Active Now" else "Inactive"
                    // E.g. two periods while active shows "Active Now • 2 Periods".
                    groupHolder.binding.timeRange.text = "$statusIcon \u2022 ${periodsJson.length()} Periods"
                    groupHolder.binding.timeRange.visibility = View.VISIBLE
                } else {
                    groupHolder.binding.timeRange.text = "Always Active"
                    groupHolder.binding.timeRange.visibility = View.VISIBLE
                }
                
                // Parse package names
                val packageNamesJsonStr = group.packageNamesJson
                val adapter = nameProvider as AppGroupAdapter
                
                // Empty text gives no packages; text starting with "[" is read as a JSON string
                // array; anything else, or a JSON parse failure, is split on commas without
                // trimming, so "a, b" yields "a" and " b".
                val packageNames = if (packageNamesJsonStr.isEmpty()) {
                    emptyList()
                } else {
                    try {
                        // Try JSON Array first
                        if (packageNamesJsonStr.trim().startsWith("[")) {
                            val list = mutableListOf<String>()
                            val jsonArray = org.json.JSONArray(packageNamesJsonStr)
                            for (i in 0 until jsonArray.length()) {
                                list.add(jsonArray.getString(i))
                            }
                            list
                        } else {
                            // Fallback for comma separated
                            packageNamesJsonStr.split(",")
                        }
                    } catch (e: Exception) {
                        packageNamesJsonStr.split(",") // Fallback
                    }
                }

                // Calculate combined usage
                var combinedUsage = 0L
                for (pkg in packageNames) {
                    // Packages missing from usageMap add 0, and a package listed twice is counted
                    // twice.
                    val usage = adapter.usageMap.getOrDefault(pkg, 0L)
                    combinedUsage += usage
                }
                
                // E.g. 30 minutes becomes 1,800,000 ms; 900,000 ms of combined usage then gives
                // 50.
                val limitMillis = group.limitInMinutes * 60 * 1000L
                val progress = if (limitMillis > 0) {
                    ((combinedUsage.toFloat() / limitMillis.toFloat()) * 100).toInt()
                } else 0
                
                // A zero limit gives 0, and an overrun above 100 percent is shown as a full bar.
                groupHolder.binding.progressBar.progress = progress.coerceIn(0, 100)
                
                val usedMin = TimeUnit.MILLISECONDS.toMinutes(combinedUsage)
                groupHolder.binding.usageStats.text = "${usedMin}m / ${group.limitInMinutes}m"
                
                // Load app icons async
                groupHolder.binding.iconContainer.removeAllViews()
                adapter.scope.launch(Dispatchers.IO) {
                    appIconsLoader(packageNames, groupHolder, position, adapter)
                }
                
                // The listener carries the group entity bound to this row.
                groupHolder.itemView.setOnClickListener(ClickActionListener(23, adapter, group))
            }
        }
    }

    /**
     * The type argument is not used; viewType alone decides the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val activity = nameProvider as LauncherActivity
                val itemView = activity.layoutInflater.inflate(R.layout.launcher_item, parent, false)
                // Fails fast with the missing id's resource name if launcher_item has no app_name
                // child.
                val appName = ViewBindings.findChildViewById<View>(itemView, R.id.app_name) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.app_name))
                LauncherStateHolder(activity, LauncherItemBinding.bind(itemView))
            }
            1 -> {
                val binding = ItemUsageBinding.inflate(LayoutInflater.from(parent.context), parent)
                ListItemHolder(binding)
            }
            2 -> {
                val binding = ItemUsageBinding.inflate(LayoutInflater.from(parent.context), parent)
                BindingViewHolder(binding)
            }
            else -> {
                // Covers mode 3 and any other viewType.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_group, parent, false)
                // Each required child is looked up in turn; the first missing one is reported
                var viewId = R.id.btnDelete
                // btnDelete must exist for the layout to be accepted, though it is not passed into
                // the binding.
                if (ViewBindings.findChildViewById<View>(view, viewId) as ImageButton? != null) {
                    viewId = R.id.iconContainer
                    val iconContainer = ViewBindings.findChildViewById<View>(view, viewId) as LinearLayout?
                    if (iconContainer != null) {
                        viewId = R.id.progressBar
                        val progressBar = ViewBindings.findChildViewById<View>(view, viewId) as ProgressBar?
                        if (progressBar != null) {
                            viewId = R.id.tvGroupName
                            val groupName = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                            if (groupName != null) {
                                viewId = R.id.tvTimeRange
                                val timeRange = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                                if (timeRange != null) {
                                    viewId = R.id.tvUsageStats
                                    val usageStats = ViewBindings.findChildViewById<View>(view, viewId) as TextView?
                                    if (usageStats != null) {
                                        // The root view must be a MaterialCardView, or this cast
                                        // throws.
                                        return AppRowViewHolder(AppGroupItemBinding(
                                            view as MaterialCardView,
                                            iconContainer,
                                            progressBar,
                                            groupName,
                                            timeRange,
                                            usageStats
                                        ))
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; viewId then names the first missing
                // child.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
            }
        }
    }
}
