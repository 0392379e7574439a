package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.reality.R
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.databinding.ItemCustomReminderBinding

/**
 * The reminders screen's list: time, title and link of each reminder, synced ones marked by their
 * indicator colour. onClick and onDelete get the row's reminder (none set: the row does nothing).
 */
class CustomReminderAdapter(
    private val onClick: ((CustomReminder) -> Unit)? = null,
    private val onDelete: ((CustomReminder) -> Unit)? = null
) : RecyclerView.Adapter<CustomReminderAdapter.Holder>() {
    var reminders: List<CustomReminder> = emptyList()
        private set

    class Holder(val binding: ItemCustomReminderBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(list: List<CustomReminder>) {
        reminders = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCustomReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reminder = reminders[position]
        val b = holder.binding
        b.tvTime.text = String.format("%02d:%02d", reminder.hour, reminder.minute)
        b.tvTitle.text = reminder.title
        b.tvUrl.text = reminder.meetingUrl
        b.tvUrl.visibility = if (reminder.meetingUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        val synced = reminder.id.startsWith("synced_")
        b.typeIndicator.setBackgroundColor(ContextCompat.getColor(b.root.context, if (synced) R.color.accent_stats else R.color.accent_focus))
        b.cardRoot.alpha = if (reminder.isEnabled) 1f else 0.5f
        b.cardRoot.setOnClickListener { onClick?.invoke(reminder) }
        b.btnDelete.setOnClickListener { onDelete?.invoke(reminder) }
    }

    override fun getItemCount(): Int = reminders.size
}
