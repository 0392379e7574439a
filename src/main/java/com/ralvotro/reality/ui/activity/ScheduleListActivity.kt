package com.ralvotro.reality.ui.activity

import android.Manifest
import app.handlers.DelegatingCallback
import app.dispatch.DispatchingLambda
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.appearance.AddTimedActionBinding
import app.model.AutoTimedAction
import app.ui.handlers.ClickActionListener
import app.ui.handlers.CustomProviderItem
import app.ui.handlers.DialogClickHandler3
import app.ui.handlers.ScheduleAddClickListener
import app.ui.handlers.DisconnectCoroutine
import app.ui.handlers.ScheduleItem
import app.ui.handlers.ScheduleListRunnable
import app.ui.handlers.ScheduleSyncCoroutine
import app.ui.handlers.SyncedEventState
import app.ui.handlers.loadSchedule
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.CalendarEvent
import com.ralvotro.reality.databinding.ActivityScheduleListBinding
import com.ralvotro.reality.databinding.DialogCalendarSettingsBinding
import com.ralvotro.reality.databinding.DialogCalendarSyncSettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.workers.CalendarSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Today's schedule as a timeline: the auto-focus timed actions that repeat today and the synced
 * events of the chosen device calendars, each a block from its start to its end over the hour grid.
 * The chosen calendars sync when the screen shows. Opened with OPEN_SETTINGS it shows the calendar
 * sync settings.
 */
class ScheduleListActivity : BaseActivity() {
    lateinit var binding: ActivityScheduleListBinding
    lateinit var dialogBinding: AddTimedActionBinding
    var autoFocusHours = ArrayList<AutoTimedAction>()
    private val prefsLoader by lazy { DispatchingLambda(this, 11)() as SavedPreferencesLoader }
    /** The calendar permission; its result is ResultDispatcher kind 3 (the calendar list). */
    val calendarPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
        app.ui.handlers.ResultDispatcher(this, 3).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScheduleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.swipeRefresh.setOnRefreshListener(DelegatingCallback(this, 0))
        val today = Calendar.getInstance()
        binding.tvDayName.text = today.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
        binding.tvDayNumber.text = today.get(Calendar.DAY_OF_MONTH).toString()
        binding.tvTimezone.text = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        for (hour in 0 until 24) {
            binding.hourGrid.addView(TextView(this).apply {
                text = String.format("%02d:00", hour)
                height = dp(60)
            })
        }
        binding.fabAddSchedule.setOnClickListener(ScheduleAddClickListener(this, 1))
        if (intent.getBooleanExtra("OPEN_SETTINGS", false)) showCalendarSettings()
    }

    override fun onResume() {
        super.onResume()
        binding.root.post(ScheduleListRunnable(this, 0))
    }

    fun repository(): SavedPreferencesLoader = prefsLoader

    /** The stored preferences under the names the dispatchers use. */
    fun prefs(): SavedPreferencesLoader = prefsLoader

    fun focusRepository(): SavedPreferencesLoader = prefsLoader

    /** Redraws the timeline after a timed action was added or edited. */
    fun refreshList() = loadSchedules()

    fun loadNextItem() = loadSchedules()

    /**
     * Back on the screen: draws the timeline; with the calendar permission, calendars chosen and
     * auto sync on (the default), syncs them and draws again once the sync is done.
     */
    fun checkPermissionOnResume() {
        loadSchedules()
        val chosen = getSharedPreferences("calendar_sync", Context.MODE_PRIVATE).getStringSet("selected_calendar_ids", emptySet())
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
            !chosen.isNullOrEmpty() && prefsLoader.getBoolean("calendar_sync_auto_enabled", true)) {
            val sync = OneTimeWorkRequest.Builder(CalendarSyncWorker::class.java).build()
            val workManager = WorkManager.getInstance(applicationContext)
            workManager.enqueue(sync)
            workManager.getWorkInfoByIdLiveData(sync.id).observe(this) { info ->
                @Suppress("UNCHECKED_CAST")
                if (info?.state?.isFinished == true) lifecycleScope.launch(block = ScheduleSyncCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    fun refreshCurrentView() = loadSchedules()

    fun refreshUi() = loadSchedules()

    /** Reads the timed actions and the synced events off the main thread, then draws them. */
    fun loadSchedules() {
        lifecycleScope.launch(Dispatchers.IO) { loadSchedule() }
    }

    /**
     * Draws the blocks: the timed actions that repeat today (no days means every day) and the
     * events that overlap today. An event whose blocking is off is drawn faded.
     */
    fun renderScheduleTimeline(hours: List<AutoTimedAction>, events: List<CalendarEvent>) {
        autoFocusHours = ArrayList(hours)
        val today = Calendar.getInstance()
        val day = today.get(Calendar.DAY_OF_WEEK)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        val dayStart = today.timeInMillis
        val dayEnd = dayStart + 24 * 3_600_000L
        val items = ArrayList<ScheduleItem>()
        hours.filter { it.repeatDays.isEmpty() || it.repeatDays.contains(day) }.mapTo(items) { CustomProviderItem(it) }
        events.filter { it.endTime > dayStart && it.startTime < dayEnd }.mapTo(items) { SyncedEventState(it) }

        binding.eventsContainer.removeAllViews()
        binding.layoutEmptyState.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.tvEmpty.text = if (items.isEmpty()) "No schedules today" else ""
        for (item in items) {
            val start: Int
            val end: Int
            val label: String
            var color = ContextCompat.getColor(this, R.color.accent_focus)
            when (item) {
                is CustomProviderItem -> {
                    start = item.item.startTimeInMins
                    // A window past midnight runs to the end of today's grid.
                    end = if (item.item.endTimeInMins > start) item.item.endTimeInMins else 24 * 60
                    label = "📅 ${item.item.title}"
                }
                is SyncedEventState -> {
                    start = ((maxOf(item.event.startTime, dayStart) - dayStart) / 60_000).toInt()
                    end = ((minOf(item.event.endTime, dayEnd) - dayStart) / 60_000).toInt()
                    label = "📆 ${item.event.title}"
                    color = ContextCompat.getColor(this, R.color.accent_stats)
                }
            }
            val block = TextView(this).apply {
                text = "$label\n${formatMinutes(start)} - ${formatMinutes(end)}"
                tag = item
                setOnClickListener(ClickActionListener(12, this@ScheduleListActivity, item))
                setBackgroundColor(color)
                if (item is SyncedEventState && !item.event.isEnabled) alpha = 0.5f
            }
            binding.eventsContainer.addView(block, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                maxOf(dp(end - start), dp(24))).apply { topMargin = dp(start) })
        }
    }

    /**
     * After the synced events were removed: forgets the chosen calendars, so no sync brings them
     * back, then refreshes and confirms.
     */
    fun Disconnect() {
        getSharedPreferences("calendar_sync", Context.MODE_PRIVATE).edit().remove("selected_calendar_ids").apply()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = DisconnectCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The calendar settings: with the calendar permission, auto sync, the calendar picker and
     * disconnect; without it, the prompt to connect the calendar.
     */
    private fun showCalendarSettings() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            val settings = DialogCalendarSettingsBinding.inflate(layoutInflater)
            settings.switchAutoSync.isChecked = prefsLoader.getBoolean("calendar_sync_auto_enabled", true)
            settings.switchAutoSync.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(this, 4))
            settings.btnSelectCalendars.setOnClickListener { calendarPermissionLauncher.launch(Manifest.permission.READ_CALENDAR) }
            val dialog = MaterialAlertDialogBuilder(this).setView(settings.root).show()
            settings.btnDisconnect.setOnClickListener {
                MaterialAlertDialogBuilder(this).setTitle("Disconnect calendar?").setMessage("Synced events are removed.")
                    .setPositiveButton("Disconnect", DialogClickHandler3(getSharedPreferences("calendar_sync", Context.MODE_PRIVATE), this, dialog, 7))
                    .setNegativeButton("Cancel", null).show()
            }
        } else {
            val connect = DialogCalendarSyncSettingsBinding.inflate(layoutInflater)
            val dialog = MaterialAlertDialogBuilder(this).setView(connect.root).show()
            connect.btnCancel.setOnClickListener { dialog.dismiss() }
            connect.btnConnectCalendar.setOnClickListener(ClickActionListener(11, dialog, this))
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun formatMinutes(mins: Int) = String.format("%02d:%02d", mins / 60, mins % 60)

    companion object {
        const val initMarker = 0
    }
}
