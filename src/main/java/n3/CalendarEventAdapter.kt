/*
 * Shows a list of calendar events as cards, one per event. onCreateViewHolder inflates
 * item_calendar_event into an EventViewHolder. onBindViewHolder fills that holder's cached views
 * from events[position]: title, time range, duration, color strip, highlight border, progress and
 * a click listener chosen by status. The events list is assigned from outside and read by
 * position, and nothing here notifies the RecyclerView of changes. onEventClick reads through to
 * the handler given to the constructor.
 */
package n3

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.ralvotro.reality.ResourceIds
import com.ralvotro.reality.data.repository.CalendarRepository.CalendarEvent
import com.ralvotro.reality.data.repository.CalendarRepository.EventStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.handlers.ClearCacheClickListener
import app.ui.handlers.ClickActionListener
import app.ui.handlers.TapasyaCalendarEventHandler

class CalendarEventAdapter(val viewModel: TapasyaCalendarEventHandler) : RecyclerView.Adapter<EventViewHolder>() {
    /**
     * A getter rather than a stored value, so each access reads viewModel.onEventClick afresh.
     */
    val onEventClick get() = viewModel.onEventClick
    var events: List<CalendarEvent> = emptyList()

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.layout.item_calendar_event, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = events[position]

        holder.titleText.setText(event.title)

        // Time formatting
        val timeFormatter = SimpleDateFormat("h:mm a", Locale.getDefault())
        val startTime = timeFormatter.format(Date(event.startTime))
        val endTime = timeFormatter.format(Date(event.endTime))
        holder.timeText.setText("$startTime - $endTime")

        // Duration in minutes (e.g. "60m")
        val durationMinutes = (event.endTime - event.startTime) / (1000 * 60)
        holder.durationText.setText(durationMinutes.toString() + "m")

        // Color strip
        var eventColor = event.color
        // A color of 0 is treated as unset and replaced with teal_200, so an event can never show
        // a fully transparent strip.
        if (eventColor == 0) {
            eventColor = holder.itemView.context.getColor(ResourceIds.color.teal_200)
        }
        holder.colorStrip.setBackgroundColor(eventColor)

        // Highlight border for upcoming and running events
        val card = holder.itemView as MaterialCardView
        if (event.status == EventStatus.UPCOMING || event.status == EventStatus.RUNNING) {
            card.setStrokeWidth(4)
            card.setStrokeColor(
                holder.itemView.context.getColor(ResourceIds.color.onboarding_accent)
            )
        } else {
            // The reset is needed because holders are recycled, and a row that once had a border
            // would otherwise keep it.
            card.setStrokeWidth(0)
        }

        // Individual UI Status logic
        when (event.status) {
            EventStatus.PENDING, EventStatus.UPCOMING, EventStatus.RUNNING -> {
                holder.completedIcon.setVisibility(View.GONE)
                holder.startButton.setVisibility(View.VISIBLE)
                holder.progressLayout.setVisibility(View.VISIBLE)

                // The fraction is scaled to a percent and truncated: 0.456 gives 45, and anything
                // below 0.01 gives 0, which shows "Not Started".
                val progPercent: Int = (event.progress * 100).toInt()
                holder.progressIndicator.setProgress(progPercent)
                holder.percentText.setText(
                    if (progPercent > 0) progPercent.toString() + "% Completed" else "Not Started"
                )
            }

            EventStatus.COMPLETED -> {
                holder.startButton.setVisibility(View.GONE)
                holder.completedIcon.setVisibility(View.VISIBLE)
                holder.progressLayout.setVisibility(View.VISIBLE) // Show progress (100%) for completed
                holder.progressIndicator.setProgress(100)
                holder.percentText.setText("Completed")
            }

            else -> {}
        }

        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // event's handler.
        holder.itemView.setOnClickListener(
            (if (event.status == EventStatus.COMPLETED)
                ClearCacheClickListener(1)
            else
                ClickActionListener(16, this, event)))
    }
}
