/*
 * Shows a list of daily XP breakdowns, one card per entry. onCreateViewHolder inflates
 * item_xp_history and builds an XpHistoryBinding from the card root and eight TextViews found by
 * ID, then wraps it in a CustomItemDeleteListener, which serves as the view holder.
 * onBindViewHolder reads items[position] and writes formatted text into that binding: the date,
 * the total, each XP source, and a color for the total and distraction rows. The items list is
 * replaced from outside, and this class calls no notify method.
 */
package n3

import androidx.viewbinding.ViewBindings
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.ralvotro.reality.ResourceIds
import app.appearance.XpHistoryBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import xp.XPBreakdown

class XpHistoryAdapter : RecyclerView.Adapter<CustomItemDeleteListener>() {
    var items = emptyList<XPBreakdown>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CustomItemDeleteListener, position: Int) {
        val binding = holder.binding
        val item = items[position]
        val context = holder.itemView.context

        // Format Date
        try {
            val date = LocalDate.parse(item.date)
            // The pattern gives the abbreviated weekday, the abbreviated month and a two-digit
            // day, in the default locale.
            val fmt = DateTimeFormatter.ofPattern("EEE, MMM dd")
            binding.tvDate.text = date.format(fmt)
        } catch (e: Exception) {
            binding.tvDate.text = item.date
        }

        // Total XP Row
        binding.tvTotalXpRow.text = item.totalDailyXP.let { "$it XP" }
        // Positive totals get the accent color; zero or negative totals are shown gray.
        binding.tvTotalXpRow.setTextColor(
            if (item.totalDailyXP > 0) context.getColor(ResourceIds.color.accent_focus) 
            else context.getColor(android.R.color.darker_gray)
        )

        // XP Components
        binding.tvTapasyaVal.text = "🧘 Tapasya: +${item.tapasyaXP}"
        
        // Task XP with dynamic sign
        val taskSign = if (item.taskXP >= 0) "+" else ""
        binding.tvTaskVal.text = "✅ Task: $taskSign${item.taskXP}"
        
        binding.tvSessionVal.text = "📅 Session: +${item.sessionXP}"
        binding.tvDiaryVal.text = "📖 Diary: +${item.reflectionXP}"
        
        // Bonus Row: Distraction XP (Bonus/Penalty)
        val distractionXP = item.distractionXP
        // The plus sign needs a value above 0, while the accent color needs 0 or more. So 0 shows
        // "Distraction: 0" in the accent color, and -2 shows "Distraction: -2" in the error color.
        binding.tvBonusVal.text = "📱 Distraction: ${if (distractionXP > 0) "+" else ""}$distractionXP"
        binding.tvBonusVal.setTextColor(
            if (distractionXP >= 0) context.getColor(ResourceIds.color.accent_focus) 
            else context.getColor(ResourceIds.color.error_color)
        )
        
        // Penalty Row: empty text, dimmed unless a penalty applies
        binding.tvPenaltyVal.text = ""
        binding.tvPenaltyVal.alpha = 0f
        // This assignment sets the final alpha: 1.0 when penaltyXP is positive, otherwise 0.3. The
        // text stays empty either way.
        binding.tvPenaltyVal.alpha = if (item.penaltyXP > 0) 1.0f else 0.3f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomItemDeleteListener {
        val view = LayoutInflater.from(parent.context).inflate(
            ResourceIds.layout.item_xp_history, parent, false
        )
        // The root is cast to MaterialCardView, and the TextViews follow in the order the
        // constructor takes them. All of them share the TextView type, so swapping two would still
        // compile but would bind the wrong views.
        val binding = XpHistoryBinding(
            view as MaterialCardView,
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_bonus_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_bonus_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_date) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_date
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_diary_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_diary_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_penalty_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_penalty_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_session_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_session_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_tapasya_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_tapasya_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_task_val) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_task_val
                )}"),
            ViewBindings.findChildViewById<View>(view, ResourceIds.id.tv_total_xp_row) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                    ResourceIds.id.tv_total_xp_row
                )}")
        )
        // The binding is kept on the holder, where onBindViewHolder reads it back.
        return CustomItemDeleteListener(binding)
    }
}
