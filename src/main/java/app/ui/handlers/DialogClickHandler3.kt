/*
 * Routes the button clicks of many different dialogs through one listener. An integer kind picks a
 * branch, and the three untyped slots are cast to whatever that branch expects. The branches
 * record a manual sleep window, edit a sleep session, save nightly days, credentials, reflection
 * dates, calendar selections, timed actions, learned settings keywords or strict mode timers,
 * clear schedule data, dismiss a wake-up alarm, or open a settings screen. Most branches save to
 * preferences and then refresh the owning activity. Slower work runs in that activity's lifecycle
 * scope or on the IO dispatcher.
 */
package app.ui.handlers

import app.notify.NotificationUtil as AlarmScheduler
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.GoogleAuthHelper
import app.model.AutoTimedAction
import app.model.PageType
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import com.ralvotro.reality.ui.activity.ProfileActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.workers.CalendarSyncWorker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xp.AlarmRescheduleAction
import xp.SettingsStore
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale

/**
 * Each instance must be built with slot contents that match its kind, because onClick casts first,
 * second and third without checks; a mismatch throws ClassCastException when the button is
 * pressed. Any kind outside 0 to 10 falls into the final branch.
 */
class DialogClickHandler3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : DialogInterface.OnClickListener {

    /**
     * Builds a kind 1 listener and reorders the arguments so the two instants land in first and
     * second and the activity in third, which is how that branch reads them.
     */
    constructor(owner: HealthDashboardActivity, oldStart: Instant, oldEnd: Instant) : this(oldStart, oldEnd, owner, 1)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (this.kind) {
            0 -> {
                val owner = this.third as HealthDashboardActivity
                var date = LocalDate.now()
                val startTimePicker = this.first as TimePicker
                val startHour = startTimePicker.hour
                val endTimePicker = this.second as TimePicker
                val endHour = endTimePicker.hour
                // A start after 14:00 belongs to the night that began on the previous day
                if (startHour > 14) {
                    date = date.minusDays(1L)
                }
                // Both times are first built on the same date in the system zone. For example,
                // start 23:30 and end 07:00 give date D-1 (23 > 14), so start is D-1 23:30 and end
                // is D-1 07:00; the next check then moves the end to D 07:00.
                var startInstant = date.atTime(startHour, startTimePicker.minute).atZone(ZoneId.systemDefault()).toInstant()
                var endInstant = date.atTime(endHour, endTimePicker.minute).atZone(ZoneId.systemDefault()).toInstant()
                if (endInstant.isBefore(startInstant)) {
                    endInstant = endInstant.plus(Duration.ofDays(1L))
                }
                // A window that still lies in the future, such as 10:00 to 12:00 chosen at 09:00,
                // is moved back one whole day, so only past sleep is synced.
                if (startInstant.isAfter(Instant.now())) {
                    startInstant = startInstant.minus(Duration.ofDays(1L))
                    endInstant = endInstant.minus(Duration.ofDays(1L))
                }
                // The sync runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed first.
                owner.lifecycleScope.launch { HealthSleepSyncTask(owner, startInstant, endInstant).sync() }
            }
            1 -> {
                val owner = this.third as HealthDashboardActivity
                val oldStart = this.first as Instant
                val oldEnd = this.second as Instant
                owner.editSleepSession(oldStart, oldEnd)
            }
            2 -> {
                val checkedDays = this.first as BooleanArray
                val selectedDays = ArrayList<Int>()
                // Indexes of checked entries are kept, so [true, false, true] yields [0, 2].
                for (index in 0..checkedDays.size - 1) {
                    if (checkedDays[index]) {
                        selectedDays.add(index)
                    }
                }
                val owner = this.second as NightlySettingsActivity
                // An empty selection only shows a toast and nothing is saved.
                if (selectedDays.isEmpty()) {
                    Toast.makeText(owner, "No days selected", Toast.LENGTH_SHORT).show()
                } else {
                    val items = this.third as ArrayList<*>
                    owner.lifecycleScope.launch { saveNightlyDays(selectedDays, items, owner) }
                }
            }
            3 -> {
                val owner = this.third as ProfileActivity
                val apps = this.first as EditText
                val instant = this.second as EditText
                val iface = "Credentials saved"

                // Both fields are trimmed before saving, so surrounding spaces never reach the
                // stored credentials.
                val appName = apps.text.toString().trim()
                val lifecycleScope = instant.text.toString().trim()
                GoogleAuthHelper.saveCredentials(owner, appName, lifecycleScope)
                Toast.makeText(owner, iface, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val list = this.first as ArrayList<Int>
                val view = this.second as ReflectionSettingsActivity
                if (list.isNotEmpty()) {
                    val labels = this.third as Array<String>
                    // Selected positions are turned into their labels; each position must be a
                    // valid index into the labels array.
                    val selectedDates = list.map { labels[it] }
                    // Loading runs on the IO dispatcher inside the activity's scope.
                    view.lifecycleScope.launch(Dispatchers.IO) {
                        loadReflectionDates(view, selectedDates)
                    }
                } else {
                    Toast.makeText(view, "No dates selected", Toast.LENGTH_SHORT).show()
                }
            }
            5 -> {
                val prefZones = this.second as Set<String>
                val view = this.third as ScheduleListActivity
                val prefSetter = this.first as SharedPreferences
                // The calendar selection is saved before the strict mode check, so it persists
                // even when the sync below is blocked.
                prefSetter.edit().putStringSet("selected_calendar_ids", prefZones).apply()
                val data = view.prefs().getStrictModeData()
                if (data.isEnabled) {
                    val times = Calendar.getInstance()
                    val hour = times.get(Calendar.HOUR_OF_DAY)
                    val minute = times.get(Calendar.MINUTE)
                    // With the calendar locked, manual sync is only allowed from 00:00 to 00:09
                    if ((hour != 0 || minute >= 10) && data.isCalendarLocked) {
                        Toast.makeText(
                            view,
                            "\uD83D\uDD12 Manual sync blocked by Strict Mode.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }
                // When auto sync is on (the default if the key is absent), a one-time
                // CalendarSyncWorker is queued and the list refresh runs 2000 ms later. Otherwise
                // the list is reloaded at once.
                if (view.prefs().getBoolean("calendar_sync_auto_enabled", true)) {
                    val syncWork = OneTimeWorkRequest.Builder(CalendarSyncWorker::class.java).build()
                    WorkManager.getInstance(view.applicationContext).enqueue(syncWork)
                    view.binding.swipeRefresh.postDelayed(ScheduleListRunnable(view, 1), 2000)
                } else {
                    view.loadNextItem()
                }
            }
            6 -> {
                val event = this.first as ScheduleListActivity
                val hintEvent = this.second as Ref.IntRef
                val bindingProfile = this.third as Ref.IntRef
                val hintText = event.dialogBinding.cheatHourEdit.text.toString()
                // Only a completely empty title is refused; a title made of spaces passes.
                if (hintText.length == 0) {
                    Toast.makeText(event, "Enter a title", Toast.LENGTH_SHORT).show()
                } else {
                    val allowlist = ArrayList<Int>()
                    val chipGroup = event.dialogBinding.scrollView.findViewById<ChipGroup>(R.id.chip_days)
                    // Day numbers run from Sunday 1 to Saturday 7, the same numbering as
                    // java.util.Calendar day-of-week values, so checking Mon and Wed gives [2, 4].
                    if (chipGroup.findViewById<Chip>(R.id.chip_sun).isChecked) allowlist.add(1)
                    if (chipGroup.findViewById<Chip>(R.id.chip_mon).isChecked) allowlist.add(2)
                    if (chipGroup.findViewById<Chip>(R.id.chip_tue).isChecked) allowlist.add(3)
                    if (chipGroup.findViewById<Chip>(R.id.chip_wed).isChecked) allowlist.add(4)
                    if (chipGroup.findViewById<Chip>(R.id.chip_thu).isChecked) allowlist.add(5)
                    if (chipGroup.findViewById<Chip>(R.id.chip_fri).isChecked) allowlist.add(6)
                    if (chipGroup.findViewById<Chip>(R.id.chip_sat).isChecked) allowlist.add(7)
                    if (allowlist.isEmpty()) {
                        Toast.makeText(event, "Select days", Toast.LENGTH_SHORT).show()
                    } else {
                        val zones = event.dialogBinding.reminderCheckBox.isChecked
                        val newEntry = AutoTimedAction(hintText, hintEvent.element, bindingProfile.element, ArrayList(), repeatDays = allowlist, isReminderEnabled = zones)
                        // The list is reloaded from preferences before appending, so the new entry
                        // is added to the stored list rather than to the copy held in memory.
                        event.autoFocusHours = event.prefs().loadAutoFocusHoursList()
                        event.autoFocusHours.add(newEntry)
                        event.prefs().saveAutoFocusHoursList(event.autoFocusHours)
                        event.sendBroadcast(Intent("com.ralvotro.reality.refresh.focus_mode"))
                        // AlarmRescheduleAction is constructed in a new IO coroutine scope that is
                        // not tied to the activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            AlarmRescheduleAction(event)
                        }
                        event.loadNextItem()
                        // The dialog is dismissed here only when both the title and the days are
                        // valid.
                        dialog?.dismiss()
                    }
                }
            }
            7 -> {
                val owner = this.second as ScheduleListActivity
                (this.first as SharedPreferences).edit().clear().apply()
                // Deletion runs on the IO dispatcher, so it may still be running when the dialog
                // is dismissed.
                owner.lifecycleScope.launch(Dispatchers.IO) { owner.ScheduleListDeleteCoroutine() }
                (this.third as AlertDialog).dismiss()
            }
            8 -> {
                val loader = this.first as SavedPreferencesLoader
                val owner = this.second as SmartSleepActivity
                val alarm = this.third as WakeupAlarm
                val alarms = loader.loadWakeupAlarms()
                // The alarm is matched by id against a freshly loaded list. If none matches (-1),
                // nothing is saved, rescheduled or refreshed.
                val index = alarms.indexOfFirst { it.id == alarm.id }
                if (index != -1) {
                    alarms[index] = alarms[index].copy(isDismissed = true)
                    loader.saveWakeupAlarms(alarms)
                    AlarmScheduler.rescheduleAll(owner)
                    owner.refreshAlarms()
                }
            }
            9 -> {
                val owner = this.third as StrictModeActivity
                val days = (this.first as NumberPicker).value
                val hours = (this.second as NumberPicker).value
                if (days == 0 && hours == 0) {
                    Toast.makeText(owner, "Please set at least 1 hour", Toast.LENGTH_SHORT).show()
                } else {
                    // Days and hours are converted to milliseconds: 2 days and 3 hours give 3 ×
                    // 3,600,000 + 2 × 86,400,000 = 183,600,000 ms. The Long literals keep the
                    // products in Long arithmetic rather than Int.
                    val durationMs = hours * 3600000L + days * 86400000L
                    owner.strictData.modeType = "TIMER"
                    owner.strictData.timerEndTime = System.currentTimeMillis() + durationMs
                    owner.strictData.isEnabled = true
                    // Switching to timer mode clears the stored password hash.
                    owner.strictData.passwordHash = ""
                    owner.saveStrictData()
                    owner.updateUi()
                    Toast.makeText(owner, "Strict Mode Activated for " + days + "d " + hours + "h!", Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val input = (this.first as EditText).text.toString()
                val pageType = this.second as PageType
                val owner = this.third as StrictModeActivity
                // Keywords are split on commas, trimmed and lowercased with the root locale. Only
                // those of 1 to 50 characters are kept, duplicates are dropped, and the list is
                // capped at the first 10; for example " Wifi, ,wifi,BT" gives [wifi, bt].
                val keywords = input.split(",")
                    .map { it.trim().lowercase(Locale.ROOT) }
                    .filter { it.length > 0 && it.length <= 50 }
                    .distinct()
                    .take(10)
                    .toMutableList()
                // The list is assigned by enum ordinal. An ordinal above 4 changes nothing here,
                // yet the pages are still saved and the store is still reloaded.
                when (pageType.ordinal) {
                    0 -> owner.learnedPages.accessibilityKeywords = keywords
                    1 -> owner.learnedPages.deviceAdminKeywords = keywords
                    2 -> owner.learnedPages.appInfoKeywords = keywords
                    3 -> owner.learnedPages.timeSettingsKeywords = keywords
                    4 -> owner.learnedPages.developerOptionsKeywords = keywords
                }
                owner.prefsLoader.saveLearnedSettingsPages(owner.learnedPages)
                // SettingsStore is reloaded only after the learned pages have been saved.
                SettingsStore.reload(owner.applicationContext)
                owner.updateLearnedPagesUi()
                Toast.makeText(owner, "\u2713 Keywords saved!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val pageType = this.first as PageType
                val owner = this.second as StrictModeActivity
                val settingsAction = this.third as String
                // The learning broadcast carries the page type by enum name and is sent before the
                // settings screen is opened.
                val intent = Intent("com.ralvotro.reality.start.learning")
                intent.putExtra("page_type", pageType.name)
                owner.sendBroadcast(intent)
                // Any exception from starting the settings action, such as having no matching
                // activity, becomes a long toast that asks the user to navigate manually.
                try {
                    owner.startActivity(Intent(settingsAction))
                } catch (e: Exception) {
                    Toast.makeText(owner, "Could not open Settings. Please navigate manually.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
