package n3

import androidx.recyclerview.widget.RecyclerView
import app.appearance.XpHistoryBinding

/**
 * View holder of an XP history row (XpHistoryAdapter): the row's card and its views.
 */
class CustomItemDeleteListener(val binding: XpHistoryBinding) : RecyclerView.ViewHolder(binding.root)
