/*
 * Looks up the nine child views of a calendar event row once, when the holder is created. This
 * lets each bind in CalendarEventAdapter read them as fields instead of searching the view tree
 * again.
 */
package n3

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.ralvotro.reality.ResourceIds

class EventViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val titleText: TextView = view.findViewById(ResourceIds.id.tv_event_title)

    @JvmField
    val timeText: TextView = view.findViewById(ResourceIds.id.tv_event_time)

    @JvmField
    val durationText: TextView = view.findViewById(ResourceIds.id.tv_event_duration)

    @JvmField
    val colorStrip: View = view.findViewById(ResourceIds.id.view_color_strip)

    @JvmField
    val progressLayout: View = view.findViewById(ResourceIds.id.layout_progress)

    @JvmField
    val progressIndicator: LinearProgressIndicator = view.findViewById(ResourceIds.id.progress_event)

    @JvmField
    val percentText: TextView = view.findViewById(ResourceIds.id.tv_progress_percent)

    @JvmField
    val startButton: View = view.findViewById(ResourceIds.id.btn_start_event)

    @JvmField
    val completedIcon: View = view.findViewById(ResourceIds.id.iv_completed)
}
