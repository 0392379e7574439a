package app.ui.handlers

import android.content.Context
import android.widget.Toast
import com.ralvotro.reality.ui.activity.NightlySettingsActivity

/** The nightly days dialog's Save: stores the chosen items (by their positions in items) as nightly_prefs `nightly_days`. */
suspend fun saveNightlyDays(selected: List<Int>, items: List<*>, activity: NightlySettingsActivity) {
    val days = selected.map { items[it].toString() }.toSet()
    activity.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).edit().putStringSet("nightly_days", days).apply()
    Toast.makeText(activity, "Saved ${days.size} days", Toast.LENGTH_SHORT).show()
}
