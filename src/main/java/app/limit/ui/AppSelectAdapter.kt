/*
 * Shows a list of apps with today's usage in minutes, where tapping a row starts a limit action
 * for that app. Rows are filled by position from the given list. Each tap passes the dialog, the
 * fragment and the tapped app to ActionClickListener.
 */
package app.limit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.blocker.ActionClickListener
import com.ralvotro.reality.R
import androidx.appcompat.app.AlertDialog
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AppSelectAdapter(
    private val items: ArrayList<AppInfo>,
    private val listener: AlertDialog,
    private val fragment:AppLimitsFragment
): RecyclerView.Adapter<AppViewHolder2>()
{
    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder2
    {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_app_select,
                parent,
                false
            )
        return AppViewHolder2(view)
    }

    override fun onBindViewHolder(
        holder: AppViewHolder2,
        position: Int
    )
    {
        val item = items[position]
        // Minutes are truncated, so 119999 ms shows as 1m.
        val mins = TimeUnit.MILLISECONDS.toMinutes(item.usedMs)
        holder.name.text = "${item.label} (${mins}m today)"
        holder.icon.setImageDrawable(item.icon)
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // app's handler.
        holder.itemView.setOnClickListener(
            ActionClickListener(
                listener,
                fragment,
                item,
                10
            )
        )
    }
}
