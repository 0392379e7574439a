package app.ui.handlers

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.ui.activity.TapasyaActivity

/**
 * The Tapasya screen's calendar events list (n3.CalendarEventAdapter): a row's click
 * (ClickActionListener kind 16) asks whether to start a focus session for that event.
 */
class TapasyaCalendarEventHandler(private val activity: TapasyaActivity) {
    val onEventClick: (CalendarRepository.CalendarEvent) -> Unit = { event ->
        MaterialAlertDialogBuilder(activity)
            .setTitle(event.title)
            .setMessage("Start a focus session for this event?")
            .setPositiveButton("Start", ActionClickListener(14, activity, event))
            .setNegativeButton("Cancel", null)
            .show()
    }
}
