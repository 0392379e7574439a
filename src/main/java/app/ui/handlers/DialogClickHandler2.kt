/*
 * Handles the confirm button of four different dialogs, choosing the behaviour by type and reading
 * its inputs from five untyped constructor slots whose meaning depends on that type. Type 0 saves
 * a custom level preset to preferences. Type 1 replaces an edited schedule and re-arms alarms.
 * Type 2 removes a learned settings page from strict mode. Any other type builds an app group and
 * inserts it on a background coroutine. Each branch casts the slots to the classes it expects, so
 * callers must pass them in that branch's order or the cast throws.
 */
package app.ui.handlers

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import app.appearance.DialogBinding
import app.limit.ui.AppGroupAdapter
import app.model.AutoTimedAction
import com.google.android.material.chip.ChipGroup
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.AppGroupEntity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xp.DebugLog

class DialogClickHandler2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val type: Int
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val activity = fifth as ReflectionSettingsActivity
                val selectedIdx = (first as Spinner).selectedItemPosition
                // Spinner positions start at 0, so position 0 edits level 1 and writes keys such
                // as level_1_name, level_1_xp and level_1_streak.
                val newLevel = selectedIdx + 1
                val name = (second as EditText).text.toString().trim()
                val xp = (third as EditText).text.toString().toIntOrNull()
                val streak = (fourth as EditText).text.toString().toIntOrNull()
                
                // All three inputs must be valid together: a name that is blank after trimming, or
                // XP or streak text that is not a whole number, saves nothing.
                if (name.isNotEmpty() && xp != null && streak != null) {
                    // Save Custom Levels
                    activity.getSharedPreferences("xp_prefs", android.content.Context.MODE_PRIVATE)
                        .edit()
                        .putString("level_${newLevel}_name", name)
                        .putInt("level_${newLevel}_xp", xp)
                        .putInt("level_${newLevel}_streak", streak)
                        .apply()
                        
                    Toast.makeText(activity, "Level ${newLevel} preset updated!", Toast.LENGTH_SHORT).show()
                    activity.refreshLevels()
                } else {
                    Toast.makeText(activity, "Invalid input", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val activity = first as ScheduleListActivity
                val chipGroup = second as ChipGroup
                val startMin = third as Ref.IntRef
                val endMin = fourth as Ref.IntRef
                val original = fifth as AutoTimedAction
                
                // The title comes from the activity's shared dialog binding field named
                // cheatHourEdit, not from a constructor slot.
                val title = activity.dialogBinding.cheatHourEdit.text.toString()
                
                if (title.isEmpty()) {
                    Toast.makeText(activity, "Enter a title", Toast.LENGTH_SHORT).show()
                } else {
                    // Checked chips map Sunday to 1 through Saturday to 7 and are added in week
                    // order; with no chip checked the edit is refused.
                    val days = ArrayList<Int>()
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_sun).isChecked) days.add(1)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_mon).isChecked) days.add(2)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_tue).isChecked) days.add(3)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_wed).isChecked) days.add(4)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_thu).isChecked) days.add(5)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_fri).isChecked) days.add(6)
                    if (chipGroup.findViewById<com.google.android.material.chip.Chip>(R.id.chip_sat).isChecked) days.add(7)
                    
                    if (days.isEmpty()) {
                        Toast.makeText(activity, "Select days", Toast.LENGTH_SHORT).show()
                    } else {
                        val reminderEnabled = activity.dialogBinding.reminderCheckBox.isChecked
                        
                        // startMin and endMin are mutable holders shared with the dialog code, so
                        // their current values are used; the app list is copied from the original
                        // into a new ArrayList.
                        val updatedSchedule = AutoTimedAction(
                            title = title,
                            startTimeInMins = startMin.element,
                            endTimeInMins = endMin.element,
                            packages = ArrayList(original.packages),
                            repeatDays = days,
                            isReminderEnabled = reminderEnabled
                        )
                        
                        // The list is reloaded from the repository before editing, so the
                        // replacement works on the stored copy rather than a possibly stale
                        // in-memory one.
                        activity.autoFocusHours = activity.focusRepository().loadAutoFocusHoursList()
                        
                        // The old entry is matched on title and start time only, and only the
                        // first match is removed; the edited schedule is then appended at the end.
                        val old = activity.autoFocusHours.find { it.title == original.title && it.startTimeInMins == original.startTimeInMins }
                        if (old != null) activity.autoFocusHours.remove(old)
                        
                        activity.autoFocusHours.add(updatedSchedule)
                        activity.focusRepository().saveAutoFocusHoursList(activity.autoFocusHours)
                        activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.focus_mode"))
                        
                        // Clear the fired cache entry for this schedule
                        // Key format: sched_${title}_${start}_${end}
                        val eventId = "sched_${original.title}_${original.startTimeInMins}_${original.endTimeInMins}"
                        // The key is built from the original title and times, so editing any of
                        // them still clears the entry for the schedule as it was before the edit.
                        val prefs = activity.getSharedPreferences("fired_events_cache", android.content.Context.MODE_PRIVATE)
                        prefs.edit().remove(eventId).apply()
                        DebugLog.log("FIRED_CACHE: Cleared '$eventId' (edited)")
                        
                        // Reschedule alarms in the background
                        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                            xp.AlarmRescheduleAction(activity)
                        }
                        
                        activity.refreshList()
                        dialog.dismiss()
                    }
                }
            }
            2 -> {
                // Removes the page label from the blocked set, then persists the activity's
                // learnedPages and broadcasts the anti-uninstall refresh action.
                val blocked = first as MutableSet<String>
                val label = second as String
                val activity = third as StrictModeActivity
                val list = fourth as LinearLayout
                val row = fifth as LinearLayout
                
                blocked.remove(label)
                activity.prefsLoader.saveLearnedSettingsPages(activity.learnedPages)
                activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.anti_uninstall"))
                
                list.removeView(row)
                activity.refreshList()
            }
            else -> {
                val adapter = first as AppGroupAdapter
                val isActive = second as Ref.BooleanRef
                val binding = third as DialogBinding
                val limits = (fourth as List<app.limit.ui.TimeEntry>).map { it.start to it.end }
                
                // Debounce check to prevent double-fire
                if (System.currentTimeMillis() - adapter.lastClickMillis < 1000) {
                    return
                }
                // The timestamp is stored only after a click passes the check, and before
                // validation, so a click at 5000 ms stores 5000 and a second one at 5600 ms
                // returns silently, even if the first was rejected by a later check.
                adapter.lastClickMillis = System.currentTimeMillis()

                // Groups whose active holder is true cannot be edited; the holder is shared, so
                // its value at click time is what counts.
                if (isActive.element) {
                    Toast.makeText(adapter.requireContext(), "Cannot edit active strict group", Toast.LENGTH_SHORT).show()
                } else {
                    val name = binding.nameEdit.text.toString()
                    val duration = binding.durationSlider.progress
                    val permLock = binding.lockCheckBox.isChecked
                    
                    if (name.isBlank()) {
                        Toast.makeText(adapter.requireContext(), "Enter group name", Toast.LENGTH_SHORT).show()
                    } else if (adapter.selectedPackages.isEmpty()) {
                        Toast.makeText(adapter.requireContext(), "Select at least 1 app", Toast.LENGTH_SHORT).show()
                    } else {
                        // Serialize Schedule
                        val schedArray = org.json.JSONArray()
                        // Builds an array of objects, so a single entry from 60 to 120 becomes
                        // [{"start":60,"end":120}], and no entries give [].
                        limits.forEach { r ->
                            val obj = org.json.JSONObject()
                            obj.put("start", r.first)
                            obj.put("end", r.second)
                            schedArray.put(obj)
                        }
                        val jsonLimitList = schedArray.toString()

                        // The id comes from the group passed in fifth, falling back to 0 when none
                        // is given; selected package names are stored as a JSON array string.
                        val group = AppGroupEntity(
                            id = (fifth as AppGroupEntity?)?.id ?: 0L,
                            name = name,
                            limitInMinutes = duration,
                            packageNamesJson = org.json.JSONArray(adapter.selectedPackages).toString(),
                            isStrict = permLock,
                            activePeriodsJson = jsonLimitList
                        )
                        
                        // The insert runs on the adapter's scope with the IO dispatcher, so the
                        // click returns before the group is written.
                        adapter.scope.launch(Dispatchers.IO) {
                            app.limit.ui.insertGroupCoroutine(adapter, group)
                        }
                    }
                }
            }
        }
    }
}
