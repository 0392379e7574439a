package com.ralvotro.reality.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.appearance.SettingsBinding
import app.blocker.FocusModeController
import app.ui.handlers.ActivityLongClickListener
import app.ui.handlers.DeleteSessionTask
import app.ui.handlers.TapasyaCalendarEventHandler
import app.ui.handlers.TapasyaCalendarUpdater
import app.ui.handlers.TapasyaClickListener
import app.ui.handlers.TapasyaClickListener2
import app.ui.handlers.TapasyaInsetsListener
import app.ui.handlers.TapasyaSessionsRefreshCoroutine
import app.ui.handlers.TapasyaSliderListener
import app.ui.handlers.TapasyaTaskRunner
import app.ui.handlers.TapasyaTimerLoop
import app.ui.handlers.deleteOldSessionsCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.databinding.ActivityTapasyaBinding
import com.ralvotro.reality.databinding.BottomSheetTapasyaSettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import n3.CalendarEventAdapter
import n3.TapasyaSessionHandler

/**
 * Tapasya focus sessions: the running session's timer (TapasyaService through
 * FocusModeController) with pause, resume and stop, the session settings (target time, pause
 * limit, start-time lock), and the stored sessions of a day of the last week, which can be deleted.
 */
class TapasyaActivity : BaseActivity() {
    lateinit var binding: ActivityTapasyaBinding
    val db by lazy { AppDatabase.getDatabase(this) }
    lateinit var sessionAdapter: TapasyaSessionHandler
    var targetTimeMins = 25
    var pauseLimitMins = 5
    val targetTimeMinutes get() = targetTimeMins.toFloat()
    val pauseLimitMinutes get() = pauseLimitMins.toFloat()
    var dayOffset = 0
    var events: List<CalendarRepository.CalendarEvent> = emptyList()
    var linkedEvent: CalendarRepository.CalendarEvent? = null
    lateinit var calendarAdapter: CalendarEventAdapter
    val focusDuration get() = targetTimeMins
    val breakDuration get() = pauseLimitMins
    val qrScannerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == RESULT_OK) loadDayData() }
    val calendarPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) TapasyaClickListener(this, 8).onClick(binding.btnShowEvents)
    }
    private var timerJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTapasyaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val insets = TapasyaInsetsListener(this)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, insets)
        binding.swipeRefresh.setOnRefreshListener(insets)
        sessionAdapter = TapasyaSessionHandler { session -> app.callbacks.LambdaCallback(this, 9)(session) }
        binding.rvSessions.layoutManager = LinearLayoutManager(this)
        binding.rvSessions.adapter = sessionAdapter
        calendarAdapter = CalendarEventAdapter(TapasyaCalendarEventHandler(this))
        binding.rvCalendarEvents.layoutManager = LinearLayoutManager(this)
        binding.rvCalendarEvents.adapter = calendarAdapter
        listOf(binding.btnBack to 9, binding.btnPause to 0, binding.btnStop to 1, binding.btnReset to 2, binding.btnSettings to 3,
            binding.btnAmoledMode to 4, binding.btnPrevDay to 6, binding.btnConnectCalendar to 7, binding.btnShowEvents to 8,
            binding.btnNextDay to 10, binding.btnEditTime to 12, binding.btnStart to -1)
            .forEach { (view, kind) -> view.setOnClickListener(TapasyaClickListener(this, kind)) }
        binding.btnStart.setOnLongClickListener(ActivityLongClickListener(this, 0))
        updateDateLabel()
        lifecycleScope.launch {
            // The history covers the last seven days; older sessions go.
            deleteOldSessionsCoroutine(this@TapasyaActivity, dayStart(-6))
            loadState(this@TapasyaActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        refreshTimer()
    }

    override fun onStop() {
        timerJob?.cancel()
        super.onStop()
    }

    /** Starts a session of [focusMin] minutes that may pause [breakMin] minutes in all. */
    fun startSession(focusMin: Int, breakMin: Int, label: String) {
        FocusModeController.start(this, label, focusMin * 60000L, breakMin * 60000L)
    }

    /** Restarts the loop that redraws the timer every half second. */
    fun refreshTimer() {
        timerJob?.cancel()
        timerJob = lifecycleScope.launch { TapasyaTimerLoop(this@TapasyaActivity).run() }
    }

    /** After a stop: the stored session joins the day's list. */
    fun refreshStatus() = loadDayData()

    fun reloadSettings() {
        val prefs = getSharedPreferences("tapasya_prefs", Context.MODE_PRIVATE)
        targetTimeMins = prefs.getInt("target_time_mins", 25)
        pauseLimitMins = prefs.getInt("pause_limit_mins", 5)
    }

    fun updateDateLabel() {
        binding.tvSelectedDate.text = if (dayOffset == 0) "Today"
            else LocalDate.now().plusDays(dayOffset.toLong()).format(DateTimeFormatter.ofPattern("EEE, d MMM"))
    }

    fun loadDayData() {
        lifecycleScope.launch { TapasyaSessionsRefreshCoroutine(this@TapasyaActivity, dayStart(dayOffset), dayStart(dayOffset + 1)).run() }
    }

    /** Today's calendar events, with each one's focused part, into the events list. */
    fun loadEvents() {
        lifecycleScope.launch {
            events = CalendarRepository(this@TapasyaActivity).getEventsForToday()
            TapasyaCalendarUpdater(this@TapasyaActivity, ArrayList(events)).update()
        }
    }

    /** A calendar event chosen from the list: it becomes the linked event and its session starts. */
    fun onCalendarEventSelected(event: CalendarRepository.CalendarEvent) {
        linkedEvent = event
        startEventSession(event)
    }

    /** A session named after the event, for what is left of it (at least a minute). */
    fun startEventSession(event: CalendarRepository.CalendarEvent) {
        val left = (event.endTime - maxOf(System.currentTimeMillis(), event.startTime)) / 60000L
        startSession(maxOf(1L, left).toInt(), breakDuration, event.title)
    }

    fun openSettings() {
        val sheet = BottomSheetTapasyaSettingsBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this)
        val prefs = getSharedPreferences("tapasya_prefs", Context.MODE_PRIVATE)
        val settings = SettingsBinding(sheet.root, sheet.btnSaveSettings, sheet.sliderPauseLimit, sheet.sliderTargetTime,
            sheet.switchLockStartTime, sheet.switchSyncSource, sheet.tvPauseLimitVal, sheet.tvRestDuration, sheet.tvSyncSourceDesc)
        val useInternalSync = Ref.BooleanRef().apply { element = prefs.getBoolean("lock_start_time_edit", false) }
        sheet.sliderTargetTime.value = targetTimeMins.toFloat().coerceIn(15f, 360f)
        sheet.sliderPauseLimit.value = pauseLimitMins.toFloat().coerceIn(1f, 30f)
        settings.targetTimeView.text = formatMinutes(targetTimeMins)
        settings.pauseLimitView.text = formatMinutes(pauseLimitMins)
        sheet.switchLockStartTime.isChecked = useInternalSync.element
        sheet.sliderTargetTime.addOnChangeListener(TapasyaSliderListener(0, this, settings))
        sheet.sliderPauseLimit.addOnChangeListener(TapasyaSliderListener(1, this, settings))
        sheet.switchLockStartTime.setOnClickListener(TapasyaClickListener2(settings, this, useInternalSync, prefs))
        sheet.btnSaveSettings.setOnClickListener(TapasyaClickListener2(this, prefs, useInternalSync, dialog))
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    /** Signed h:mm:ss or m:ss, e.g. -65,000 ms gives "-1:05". */
    fun formatTime(ms: Long): String {
        val s = Math.abs(ms) / 1000
        val sign = if (ms < 0) "-" else ""
        return if (s >= 3600) String.format("%s%d:%02d:%02d", sign, s / 3600, s / 60 % 60, s % 60)
            else String.format("%s%d:%02d", sign, s / 60, s % 60)
    }

    private fun dayStart(offset: Int) =
        LocalDate.now().plusDays(offset.toLong()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    companion object {
        /** 90 gives "1h 30m", 45 gives "45m". */
        @JvmStatic
        fun formatMinutes(minutes: Int): String = if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"

        @JvmStatic
        fun formatMinutes(minutes: Float): String = formatMinutes(minutes.toInt())

        @JvmStatic
        fun formatSliderValue(minutes: Int): String = formatMinutes(minutes)

        /** The screen's state: the saved settings and the shown day's sessions. */
        @JvmStatic
        suspend fun loadState(activity: TapasyaActivity): Any {
            activity.reloadSettings()
            activity.loadDayData()
            return Unit
        }
    }
}
