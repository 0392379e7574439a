/*
 * Runs one click handler for many screens. The integer kind picks a branch, which casts target and
 * payload to the types that branch expects and then carries out that screen's action. Only the
 * caller keeps each kind paired with the right target and payload types; a wrong pair fails with a
 * ClassCastException when the view is clicked, not when the listener is built. Most branches hand
 * off to a method or callback on the cast object. A few keep their own logic: the daily
 * emergency-use counter, inserting text into the prompt, and moving a stored session start time.
 * Any kind outside 0 to 22 falls through to the app group branch.
 */
package app.ui.handlers

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.ResourceIds
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.data.db.ChatSession
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.BlockActivity
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.LauncherActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ProfileActivity
import com.ralvotro.reality.ui.activity.PromptEditorActivity
import com.ralvotro.reality.ui.activity.RealityProActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import n3.CalendarEventAdapter
import com.ralvotro.reality.data.model.ChatMessage
import n3.ChatSessionAdapter
import n3.ChatMessageAdapter.Holder as MessageViewHolder
import n3.TapasyaSessionHandler
import app.limit.ui.AppGroupAdapter
import app.limit.ui.AppLimitItem
import app.limit.ui.AppLimitsFragment
import xp.AccentColor
import xp.BlockerState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Shared click listener; `kind` selects which screen's action runs with the given target and payload.
class ClickActionListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    /**
     * Values such as picker times, text selection and stored preferences are read when the click
     * happens, not when the listener is built, so each click acts on the current state.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val voiceLauncher = target as ActivityResultLauncher<android.content.Intent>
                val activity = payload as AIChatActivity
                val intent = android.content.Intent(
                    android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                ).apply {
                    putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL, android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(android.speech.RecognizerIntent.EXTRA_PROMPT, "Speak to Reality...")
                }
                try {
                    // Null is passed as the launch options. Any exception, such as having no
                    // speech recognizer installed, becomes a short toast instead of a crash.
                    voiceLauncher.launch(intent, null)
                } catch (e: Exception) {
                    android.widget.Toast.makeText(activity, "Voice input not supported on this device.", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val messageInput = target as EditText
                val chip = payload as Chip
                // Copies the chip's label into the input as text to be edited; nothing is sent
                // from here.
                messageInput.setText(chip.text)
            }
            2 -> {
                val activity = target as AppearanceActivity
                val accent = payload as AccentColor
                // The selection must be stored before the two refresh calls, because both read the
                // selected accent from the activity.
                activity.selectedAccent = accent
                activity.refreshAccentOptions()
                activity.applyAccentPreview()
            }
            3 -> {
                val activity = target as BlockActivity
                val dialog = payload as AlertDialog
                // The data is loaded, changed in memory and saved again below, so every path that
                // grants access ends with saveEmergencyData.
                val emergencyData = activity.prefs.getEmergencyData()
                // The refill is checked only when uses have run out. lastResetTime is also written
                // at each use, so the day is measured from the last use.
                if (emergencyData.usesLeft <= 0) {
                    // Uses are refilled once per calendar day
                    val lastUseCal = Calendar.getInstance().apply { timeInMillis = emergencyData.lastResetTime }
                    // The day check compares both DAY_OF_YEAR and YEAR. A last use on Dec 31 and a
                    // click on Jan 1 differ in both values, and a last use on the same day number
                    // a year earlier still counts as a new day.
                    val nowCal = Calendar.getInstance()
                    val isNewDay = lastUseCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR) || 
                          lastUseCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)
                    if (isNewDay) {
                        // The refill happens before the decrement below, so the first use on a new
                        // day leaves maxUses minus one. For example, with maxUses 3 the toast
                        // shows "2 left".
                        emergencyData.usesLeft = emergencyData.maxUses
                        emergencyData.lastResetTime = System.currentTimeMillis()
                    } else {
                        Toast.makeText(activity, "No emergency uses left for today!", Toast.LENGTH_LONG).show()
                        dialog.dismiss()
                        // Returning here skips the decrement and the save, so a refused attempt
                        // leaves the stored data as it was.
                        return
                    }
                }
                emergencyData.usesLeft -= 1
                emergencyData.lastResetTime = System.currentTimeMillis()
                // Access lasts 5 × 60 × 1000 = 300000 ms, counted from this click.
                emergencyData.accessUntil = System.currentTimeMillis() + (5 * 60 * 1000L)
                activity.prefs.saveEmergencyData(emergencyData)
                // The in-memory blocker state is set as well as the saved preferences. The
                // broadcast that follows is limited to this app's own package, so only its
                // receivers get the focus-mode refresh.
                BlockerState.emergencyAccessUntil = emergencyData.accessUntil
                val intent = android.content.Intent("com.ralvotro.reality.refresh.focus_mode")
                intent.setPackage(activity.packageName)
                activity.sendBroadcast(intent)
                Toast.makeText(activity, "Emergency access: 5 minutes (${emergencyData.usesLeft} left)", Toast.LENGTH_SHORT).show()
                // The block screen is finished before the dialog is dismissed. The dialog is
                // dismissed explicitly in this path and in the refusal path.
                activity.finish()
                dialog.dismiss()
            }
            4 -> {
                val dialog = target as AlertDialog
                val activity = payload as HealthDashboardActivity
                // Only closes the prompt and shows the toast; nothing is saved, so no "ask later"
                // time is recorded here.
                dialog.dismiss()
                Toast.makeText(activity, "Okay, we'll ask again later!", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                val activity = target as LauncherActivity
                val selectedApp = payload as ApplicationInfo
                val context = activity.baseContext
                val packageName = selectedApp.packageName
                try {
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, and that case shows "App not found". Exceptions thrown while
                    // starting the activity are logged and show a separate toast.
                    val intent = context.getPackageManager().getLaunchIntentForPackage(packageName)
                    if (intent != null) {
                        context.startActivity(intent)
                    } else {
                        Toast.makeText(context, "App not found", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(context, "Error launching app", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                val activity = target as MainActivity
                val dialog = payload as AlertDialog
                try {
                    val intent = android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    val serviceName = ComponentName(activity, AppBlockerService::class.java).flattenToString()
                    // Puts the flattened component name of AppBlockerService under the settings
                    // fragment-args key, so Settings receives the name of this app's accessibility
                    // service.
                    intent.putExtra(":settings:fragment_args_key", serviceName)
                    activity.startActivity(intent, activity.options.toBundle())
                } catch (e: Exception) {
                    // If the first launch fails, the plain accessibility settings intent is used,
                    // without the extra or the transition options. The dialog is dismissed
                    // whichever launch runs.
                    activity.startActivity(android.content.Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS))
                }
                dialog.dismiss()
            }
            7 -> {
                val activity = target as ProfileActivity
                val userId = payload as String
                val clipboard = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The user ID is stored as a plain-text clip labelled "Reality User ID" and also
                // appears in full in the toast.
                val clip = android.content.ClipData.newPlainText("Reality User ID", userId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Copied ID: $userId", Toast.LENGTH_SHORT).show()
            }
            8 -> {
                val activity = target as PromptEditorActivity
                val text = payload as String
                // Replace the current selection (or insert at the cursor) with the given text
                var start = activity.binding.promptInput.selectionStart
                var end = activity.binding.promptInput.selectionEnd
                // With no cursor, selectionStart and selectionEnd are -1. Clamping to 0 makes the
                // text go in at the start of the input.
                if (start < 0) start = 0
                if (end < 0) end = 0
                val min = kotlin.math.min(start, end)
                // A selection made backwards has start after end, for example start 8 and end 3.
                // Taking min and max gives replace(3, 8, text), which replaces the same
                // characters.
                val max = kotlin.math.max(start, end)
                activity.binding.promptInput.getText()?.replace(min, max, text)
            }
            9 -> {
                val editText = target as com.google.android.material.textfield.TextInputEditText
                val activity = payload as RealityProActivity
                RealityProActivity.handleSubmitClick(editText, activity, view)
            }
            10 -> {
                val activity = target as ReflectionSettingsActivity
                val prefs = payload as android.content.SharedPreferences
                // Empty or non-numeric input saves 0 minutes. Out-of-range input also saves 0,
                // because toIntOrNull returns null for it.
                val minutes = activity.binding.screenTimeLimitInput.text.toString().toIntOrNull() ?: 0
                activity.getSharedPreferences(activity.prefsName, android.content.Context.MODE_PRIVATE).edit().putInt("screen_time_limit_minutes", minutes).apply()
                // The summary is refreshed from the prefs passed in as payload, after the new
                // value has been written to the activity's named preferences.
                ReflectionSettingsActivity.updateScreenTimeSummary(prefs, activity)
                activity.binding.screenTimeEditLayout.visibility = View.GONE
                activity.binding.screenTimeSavedLayout.visibility = View.VISIBLE
                Toast.makeText(activity, "Screen time limit saved", Toast.LENGTH_SHORT).show()
            }
            11 -> {
                val activity = payload as ScheduleListActivity
                (target as AlertDialog).dismiss()
                // The dialog closes before the permission request, and the result goes to the
                // activity's launcher callback.
                activity.calendarPermissionLauncher.launch(android.Manifest.permission.READ_CALENDAR, null)
            }
            12 -> {
                val activity = target as ScheduleListActivity
                val item = payload as ScheduleItem
                when (item) {
                    is CustomProviderItem -> {
                        val event = item.item
                        // Minutes after midnight become a zero-padded clock time. For example, 545
                        // gives 545 / 60 = 9 and 545 % 60 = 5, which shows "09:05".
                        val startTime = String.format("%02d:%02d", event.startTimeInMins / 60, event.startTimeInMins % 60)
                        val endTime = String.format("%02d:%02d", event.endTimeInMins / 60, event.endTimeInMins % 60)
                        // Only a set of exactly 7 repeat days shows "Every Day"; any other size
                        // shows "Selected Days".
                        val daysStr = if (event.repeatDays.size == 7) "Every Day" else "Selected Days"
                        val builder = MaterialAlertDialogBuilder(activity, ResourceIds.style.GlassDialog)
                        builder.setTitle("\ud83d\udcc5 ${event.title}")
                        builder.setMessage("Time: $startTime - $endTime\nRepeat: $daysStr\nReminder: ${if (event.isReminderEnabled) "On" else "Off"}")
                        // Both buttons use the same dialog listener class with the event. The
                        // integer passed (2 for Edit, 0 for Delete) picks which of its actions
                        // runs.
                        builder.setPositiveButton("Edit", ScheduleDialogListener(activity, event, 2))
                        builder.setNegativeButton("Delete", ScheduleDialogListener(activity, event, 0))
                        builder.setNeutralButton("Close", null)
                        builder.show()
                    }
                    is SyncedEventState -> {
                        // Synced events keep absolute epoch-millisecond times, so they are shown
                        // as dates in the device locale, while custom items use minute offsets.
                        val sdf = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault())
                        val builder = MaterialAlertDialogBuilder(activity, ResourceIds.style.GlassDialog)
                        val event = item.event
                        builder.setTitle("\ud83d\udcc6 ${event.title}")
                        val startTime = sdf.format(Date(event.startTime))
                        val endTime = sdf.format(Date(event.endTime))
                        builder.setMessage("Start: $startTime\nEnd: $endTime\nStatus: ${if (event.isEnabled) "Blocking Enabled" else "Disabled"}")
                        // The button label follows isEnabled: enabled events offer "Disable" and
                        // disabled ones offer "Enable". The click is handed to a separate listener
                        // with code 11.
                        builder.setPositiveButton(if (event.isEnabled) "Disable" else "Enable", ActionClickListener(11, activity, event))
                        builder.setNegativeButton("Close", null)
                        builder.show()
                    }
                    else -> {}
                }
            }
            13 -> {
                val activity = target as SmartSleepActivity
                val timePicker = payload as MaterialTimePicker
                val hour = timePicker.hour
                // Reads the hour and minute from the first picker, now that it has been confirmed.
                // They are passed on so the second picker's handler gets both times.
                val minute = timePicker.minute
                val newPicker = MaterialTimePicker.Builder()
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setHour(7)
                    .setMinute(0)
                    .setTitleText("New Wake Time")
                    .build().apply {
                    // The second picker always opens at 07:00 in 24-hour format and passes itself
                    // to its confirm handler, so that handler can read the wake time chosen in it.
                    addOnPositiveButtonClickListener(SmartSleepTimeClickListener(activity, hour, minute, this))
                }
                newPicker.show(activity.supportFragmentManager, "add_end")
            }
            14 -> {
                val activity = target as SmartSleepActivity
                val alarm = payload as WakeupAlarm
                // Only the alarm id is passed on; the activity looks up the alarm by that id.
                activity.onAlarmClicked(alarm.id)
            }
            15 -> {
                val timePicker = target as MaterialTimePicker
                val activity = payload as TapasyaActivity
                val hour = timePicker.hour
                val minute = timePicker.minute
                // The chosen time is put on today's date with seconds and milliseconds set to
                // zero. For example, 06:30 gives today at 06:30:00.000 in local time.
                val cal = java.util.Calendar.getInstance().apply {
                    set(java.util.Calendar.HOUR_OF_DAY, hour)
                    set(java.util.Calendar.MINUTE, minute)
                    set(java.util.Calendar.SECOND, 0)
                    set(java.util.Calendar.MILLISECOND, 0)
                }
                val newStartTime = cal.timeInMillis
                val prefs = activity.getSharedPreferences("tapasya_service_prefs", android.content.Context.MODE_PRIVATE)
                // If no session is marked active, the chosen time is read but not stored, and this
                // click has no effect.
                if (prefs.getBoolean("is_active", false)) {
                    // Shift the active session's timing by how far the start time moved
                    val oldStartTime = prefs.getLong("session_start", 0)
                    // A positive diff means the start moved earlier. For example, moving from
                    // 10:00 to 09:30 gives diff = +1800000 ms.
                    val diff = oldStartTime - newStartTime
                    val isRunning = prefs.getBoolean("is_running", false)
                    val isPaused = prefs.getBoolean("is_paused", false)
                    val editor = prefs.edit()
                        .putLong("session_start", newStartTime)
                        .putLong("last_updated", System.currentTimeMillis())
                    if (isRunning) {
                        val lastStart = prefs.getLong("running_start", 0)
                        // While the session runs, its elapsed time is measured from running_start.
                        // Subtracting diff moves that point by the same amount, so a start 30
                        // minutes earlier adds 30 minutes of elapsed time.
                        editor.putLong("running_start", lastStart - diff)
                    } else if (isPaused) {
                        val currentElapsed = prefs.getLong("elapsed_running", 0)
                        // While paused, the stored elapsed time is changed directly. A later start
                        // gives a negative diff, and elapsed time is clamped at zero, so 10
                        // minutes elapsed with the start moved 30 minutes later stores 0.
                        editor.putLong("elapsed_running", (currentElapsed + diff).coerceAtLeast(0L))
                    }
                    editor.apply()
                }
            }
            16 -> {
                val adapter = target as CalendarEventAdapter
                val event = payload as CalendarRepository.CalendarEvent
                // Forwards to the adapter's callback, which the code that created the adapter
                // supplied.
                adapter.onEventClick.invoke(event)
            }
            17 -> {
                val context = payload as android.content.Context
                val url = target as String
                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    // Any failure to start the viewer, including having no app that handles the
                    // URL, shows the same "No app to view images" toast.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "No app to view images", Toast.LENGTH_SHORT).show()
                }
            }
            18 -> {
                val adapter = target as ChatSessionAdapter
                val session = payload as ChatSession
                adapter.onSessionClick(session)
            }
            19 -> {
                val msg = target as ChatMessage
                val holder = payload as MessageViewHolder
                // Messages without a linkUrl do nothing on click. The activity is started from the
                // context of the message view.
                msg.linkUrl?.let { url ->
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        holder.binding.root.context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(holder.binding.root.context, "No app to open this link", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            20 -> {
                val controller = target as ChatController
                val msg = payload as ChatMessage
                (controller.onItemClick as ItemCallback).invoke(msg)
            }
            21 -> {
                val adapter = target as TapasyaSessionHandler
                val session = payload as TapasyaSession
                // Hands the session to the handler's click callback and does nothing else itself.
                adapter.onSessionClick.invoke(session)
            }
            22 -> {
                val fragment = target as AppLimitsFragment
                val item = payload as AppLimitItem
                // The dialog receives the package name, app name and current limit entity from the
                // clicked item.
                AppLimitsFragment.showLimitDialog(fragment, item.packageName, item.appName, item.limitEntity)
            }
            else -> {
                // This is the default branch, so it runs for kind 23 and above and for negative
                // kinds, and it expects an AppGroupAdapter and an AppGroupEntity.
                val adapter = target as AppGroupAdapter
                val group = payload as AppGroupEntity
                adapter.onGroupSelected(group)
            }
        }
    }
}
