package app.ui.handlers

import com.ralvotro.reality.ui.activity.NightlySettingsActivity

/** Code 1 of NightlySettingsClickListener: stores the window on screen as the saved schedule and shows it. */
suspend fun syncNightlySchedule(activity: NightlySettingsActivity) {
    activity.saveSchedule()
    activity.refreshViews()
}
