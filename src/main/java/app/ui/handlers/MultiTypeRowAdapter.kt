/*
 * Drives one RecyclerView list whose layout and data source are fixed by the viewType given at
 * construction, not by the per-position type RecyclerView passes in. With 0 the owner is a
 * BlockMessagesActivity and rows show block messages; with 1 it is a StatisticsActivity and rows
 * show app usage with a bar; any other value means an AppLimitsFragment and rows show used minutes
 * against a limit. onCreateViewHolder builds the matching holder, onBindViewHolder casts owner and
 * holder to the same branch, and getItemCount reads the same owner list, so all three must agree.
 * Limit rows load icons off the main thread and use a view tag to drop stale results.
 */
package app.ui.handlers

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.appearance.ItemAppLimitBinding
import app.appearance.ItemBlockMessageBinding
import app.appearance.ItemUsageBinding
import app.blocker.ActionClickListener
import app.limit.ui.AppLimitItem
import app.limit.ui.AppLimitsFragment
import app.limit.ui.ToggleViewHolder
import app.model.AppUsageItem
import app.model.BlockMessage
import app.ui.handlers.ReflectionStateHolder as AppUsageViewHolder
import app.ui.handlers.ClickActionListener as ButtonClickListener
import com.google.android.material.card.MaterialCardView
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.BlockMessagesActivity
import com.ralvotro.reality.ui.activity.StatisticsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/** The statistics row's time in the foreground, which app.model.AppUsageItem keeps as usageTimeMillis. */
private val AppUsageItem.usageTime get() = usageTimeMillis

/**
 * owner must be the activity or fragment that matches viewType; a mismatch fails at the casts with
 * ClassCastException.
 */
class MultiTypeRowAdapter(val owner: Any, val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fills the row at position from the owner's list; each branch casts holder to the type that
     * onCreateViewHolder built for the same viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val activity = owner as BlockMessagesActivity
                val message = activity.messages[position] as BlockMessage
                val binding = (holder as BlockMessageViewHolder).source

                binding.tvMessage.text = message.message

                // A tag list containing "ALL" shows as ALL MODES whatever else it holds; otherwise
                // the tags are comma joined, so [Work, Study] gives "TAGS: Work, Study" and an
                // empty list gives "TAGS: ".
                val tagsText = if (message.tags.contains("ALL")) {
                    "ALL MODES"
                } else {
                    message.tags.joinToString(", ")
                }
                binding.tvTags.text = "TAGS: $tagsText"

                // The listener is set again on every bind, so a recycled row's button refers to
                // the message it now shows.
                binding.btnDelete.setOnClickListener(ActionClickListener(activity, message, holder, 2))
            }
            1 -> {
                val activity = owner as StatisticsActivity
                val item = activity.usageItems[position] as AppUsageItem
                val binding = (holder as AppUsageViewHolder).state

                binding.tvAppName.text = item.appName
                binding.ivIcon.setImageDrawable(item.icon)

                // Example: 5,430,000 ms is 1 hour and 90 total minutes, and 90 % 60 leaves 30, so
                // the text is "1h 30m"; under an hour the hours part is left out, as in "45m".
                val hours = TimeUnit.MILLISECONDS.toHours(item.usageTime)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(item.usageTime) % 60
                binding.tvUsageTime.text = (if (hours > 0) "${hours}h " else "") + "${minutes}m"

                // Progress is relative to the first entry of the list
                val maxTime = (activity.usageItems.firstOrNull() as AppUsageItem?)?.usageTime ?: 1L
                // Example: if the first item has 2 h and this item has 30 min, then 0.25 * 100
                // gives 25; the first row itself always gets 100 when its time is above zero.
                val progress = ((item.usageTime.toDouble() / maxTime) * 100).toInt()
                binding.progressBar.progress = progress
            }
            else -> {
                // This branch reads the fragment's pendingItems and the ToggleViewHolder built by
                // the else branch of onCreateViewHolder.
                val fragment = owner as AppLimitsFragment
                val item = fragment.pendingItems[position] as AppLimitItem
                val binding = (holder as ToggleViewHolder).binding

                binding.tvAppName.text = item.appName
                // Used time is cut down to whole minutes: 61,500 ms gives 1, so with a 30 minute
                // limit the text reads "1m / 30m".
                val usedMin = TimeUnit.MILLISECONDS.toMinutes(item.usedMs)
                val limitMin = item.limitEntity.limitInMinutes

                binding.tvLimitInfo.text = "${usedMin}m / ${limitMin}m"
                // The bar's max is the limit and progress is capped at it, so 45 minutes used of
                // 30 shows a full bar while the text still reads "45m / 30m".
                binding.progressBar.max = limitMin
                binding.progressBar.progress = usedMin.toInt().coerceAtMost(limitMin)
                
                // The used-up color applies from the exact limit minute onward; both branches set
                // a color because a recycled row keeps its last one.
                if (usedMin >= limitMin) {
                    binding.tvLimitInfo.setTextColor(0xFFFF6B6B.toInt())
                } else {
                    binding.tvLimitInfo.setTextColor(0xFFFFFFFF.toInt())
                }

                // GONE also frees the icon's space; both branches are set so a recycled row does
                // not keep the icon from a strict item.
                if (item.limitEntity.isStrict) {
                    binding.ivStrictIcon.visibility = View.VISIBLE
                } else {
                    binding.ivStrictIcon.visibility = View.GONE
                }

                val packageName = item.limitEntity.packageName
                // The package is stored on the icon view before the async load so the result can
                // be checked against what the row shows when it arrives.
                binding.ivAppIcon.setTag(R.id.iv_app_icon, packageName)
                // The icon lookup runs on the IO dispatcher in the fragment's scope; a package
                // that is not installed falls back to the default activity icon.
                fragment.scope.launch(Dispatchers.IO) {
                    val pm = fragment.requireContext().packageManager
                    val icon = try {
                        pm.getApplicationIcon(packageName)
                    } catch (e: PackageManager.NameNotFoundException) {
                        pm.defaultActivityIcon
                    }
                    withContext(Dispatchers.Main) {
                        // If the holder was rebound to another package in the meantime, its tag no
                        // longer matches and the late icon is not applied.
                        if (holder.binding.ivAppIcon.getTag(R.id.iv_app_icon) == packageName) {
                            holder.binding.ivAppIcon.setImageDrawable(icon)
                        }
                    }
                }
                
                // Set on each bind so a tap on the row uses code 22 with the item bound now, not
                // an earlier one.
                holder.itemView.setOnClickListener(ButtonClickListener(22, fragment, item))
            }
        }
    }

    /**
     * The type argument from RecyclerView is ignored; the adapter-wide viewType picks the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                // Binds the children by hand: each id is looked up in turn, and the holder is
                // built only when all three are found.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_block_message, parent, false)
                // The first missing child's id is reported
                var id = R.id.btnDelete
                val delete = ViewBindings.findChildViewById<ImageView>(view, id)
                if (delete != null) {
                    id = R.id.tvMessage
                    val message = ViewBindings.findChildViewById<TextView>(view, id)
                    if (message != null) {
                        id = R.id.tvTags
                        val tags = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tags != null) {
                            return BlockMessageViewHolder(ItemBlockMessageBinding(view as LinearLayout, delete, message, tags))
                        }
                    }
                }
                // id still holds the last id tried, which names the first child that was not
                // found.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            1 -> {
                // The usage row uses its binding class's own inflate with the parent; the holder
                // exposes that binding as state.
                return AppUsageViewHolder(ItemUsageBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            else -> {
                // Same lookup chain as the message row, over five children; the binding is built
                // only when all of them exist.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_limit, parent, false)
                // The first missing child's id is reported
                var id = R.id.iv_app_icon
                val icon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (icon != null) {
                    id = R.id.iv_strict_icon
                    val strict = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (strict != null) {
                        id = R.id.progress_bar
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, id)
                        if (progress != null) {
                            id = R.id.tv_app_name
                            val name = ViewBindings.findChildViewById<TextView>(view, id)
                            if (name != null) {
                                id = R.id.tv_limit_info
                                val limitInfo = ViewBindings.findChildViewById<TextView>(view, id)
                                if (limitInfo != null) {
                                    // The root view must be a MaterialCardView, or this cast
                                    // throws.
                                    return ToggleViewHolder(ItemAppLimitBinding(view as MaterialCardView, icon, strict, progress, name, limitInfo))
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }

    /**
     * Counts come from the same owner list that onBindViewHolder indexes, so positions stay in
     * range while that list is unchanged.
     */
    override fun getItemCount(): Int {
            return when (viewType) {
                0 -> (owner as BlockMessagesActivity).messages.size
                1 -> (owner as StatisticsActivity).usageItems.size
                else -> (owner as AppLimitsFragment).pendingItems.size
            }
        }
}
