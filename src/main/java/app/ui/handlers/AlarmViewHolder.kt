package app.ui.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A wake-up alarm row (item_wakeup_alarm or item_recycled_alarm); the adapters find its views. */
class AlarmViewHolder(view: View) : RecyclerView.ViewHolder(view)
