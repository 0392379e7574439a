package app.ui.handlers

import android.content.Context
import android.widget.Toast
import com.ralvotro.reality.ui.activity.NightlySettingsActivity

/**
 * Stores the task list chosen for the nightly protocol ([selectedEntries]: the chosen lists' ids;
 * the protocol files tasks into the first) as nightly_prefs' `nightly_task_list_id`, with its name
 * for the settings screen.
 */
suspend fun NightlySelectionCoroutine(selectedEntries: ArrayList<*>, activity: NightlySettingsActivity) {
    val id = selectedEntries.firstOrNull()?.toString() ?: return
    activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit().putString("nightly_task_list_id", id)
        .putString("nightly_task_list_name", activity.taskListNames[id] ?: id).apply()
    activity.refreshViews()
    Toast.makeText(activity, "Task list saved", Toast.LENGTH_SHORT).show()
}
