/*
 * Routes activity results for several screens through one callback type, and mode decides how the
 * untyped result and owner are cast: 0 speech recognition, 1 health permissions, 2 smart sleep
 * permissions, 3 calendar permission, 4 a return to settings, and anything else an app selection.
 * The mode must match the launcher the callback is registered with, or the cast throws.
 */
package app.ui.handlers

import android.app.Activity
import android.speech.RecognizerIntent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.limit.ui.AppGroupAdapter
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.SettingsActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ResultDispatcher(private val owner: Any, private val mode: Int) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val user = result as ActivityResult
                val activity = owner as AIChatActivity
                // Only the first recognition result is used. It is shown in the input and sent if
                // not blank, so whitespace-only speech stays visible without being sent.
                if (user.resultCode == Activity.RESULT_OK) {
                    val resultsArray = user.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    if (!resultsArray.isNullOrEmpty()) {
                        val spokenText = resultsArray[0]
                        activity.requireBinding().messageInput.setText(spokenText)
                        if (spokenText.isNotBlank()) {
                            activity.sendMessage(spokenText)
                            activity.requireBinding().messageInput.text?.clear()
                        }
                    }
                }
            }
            1 -> {
                val grantedPermissions = result as Set<*>
                val activity = owner as AISettingsActivity
                activity.lifecycleScope.launch {
                    // The check runs as a coroutine in the activity's lifecycle scope, and the
                    // granted set is passed on as strings.
                    HealthAccessChecker(activity, grantedPermissions as Set<String>).check()
                }
            }
            2 -> {
                val grantedSleep = result as Set<*>
                val activity = owner as HealthDashboardActivity
                // Smart sleep turns on only when every permission the activity asked for was
                // granted; a partial grant counts as a refusal and saves the flag as off.
                if (grantedSleep.containsAll(activity.permissions)) {
                    SavedPreferencesLoader(activity).saveSmartSleepEnabled(true)
                    activity.binding.smartSleepSwitch.isChecked = true
                    activity.loadHealthData()
                    activity.updateSmartSleepUi()
                } else {
                    Toast.makeText(activity, "Permissions required for Smart Sleep Monitoring", Toast.LENGTH_SHORT).show()
                    SavedPreferencesLoader(activity).saveSmartSleepEnabled(false)
                    activity.binding.smartSleepSwitch.isChecked = false
                }
            }
            3 -> {
                val isGranted = result as Boolean
                val activity = owner as ScheduleListActivity
                if (isGranted) {
                    // Calendars load on the IO dispatcher, so any UI work inside
                    // CalendarListLoader must switch to the main thread.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        CalendarListLoader(activity).run()
                    }
                } else {
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val activity = owner as SettingsActivity
                // The result content is ignored, and settings are reloaded on return.
                activity.refreshSettings()
            }
            else -> {
                val res = result as ActivityResult
                val group = owner as AppGroupAdapter

                // A cancelled result or a missing SELECTED_APPS list leaves the selection as it
                // was. Otherwise the list is replaced, not merged, and the label shows the count,
                // for example "3 apps selected".
                if (res.resultCode == Activity.RESULT_OK) {
                    val selected = res.data?.getStringArrayListExtra("SELECTED_APPS")
                    if (selected != null) {
                        group.selectedApps.clear()
                        group.selectedApps.addAll(selected)
                        group.binding?.selectedAppsText?.text = "${selected.size} apps selected"
                    }
                }
            }
        }
    }
}
