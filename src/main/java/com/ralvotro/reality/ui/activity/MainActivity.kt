package com.ralvotro.reality.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.healthconnect.HealthConnectPermissions
import app.dispatch.DispatchingLambda
import app.ui.handlers.AppGroupLoader
import app.ui.handlers.ClearCacheClickListener
import app.ui.handlers.MainActivityCollector
import app.ui.handlers.MainActivityPeriodicTask
import app.ui.handlers.MainInitCoroutine
import app.ui.handlers.MainPermissionCallback
import app.ui.handlers.TodayFocusLoader
import app.ui.handlers.checkSmartSleep
import app.ui.handlers.fetchMainActivityData
import app.ui.handlers.mainActivityLaunchCoroutine
import app.ui.handlers.updateStats
import com.ralvotro.reality.R
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.databinding.ActivityMainBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import xp.DebugLog
import xp.GamificationStats

/**
 * The dashboard: focus status, XP card, groups, bedtime and usage summaries and the debug terminal.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    val preferencesLoader by lazy { SavedPreferencesLoader(this) }
    val requiredPermissions: Set<String> = HealthConnectPermissions.requiredPermissions
    val options: androidx.core.app.ActivityOptionsCompat = androidx.core.app.ActivityOptionsCompat.makeBasic()

    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        MainPermissionCallback(this, 1).onActivityResult(it)
    }

    // The app picker (SelectAppsActivity) returns the focus-mode apps here.
    val selectAppsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        MainPermissionCallback(this, 2).onActivityResult(it)
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { MainPermissionCallback(this, 3).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnTerminalClear.setOnClickListener(ClearCacheClickListener(0))
        binding.btnActiveBlocks.setOnClickListener { startActivity(android.content.Intent(this, ActiveBlocksActivity::class.java)) }
        binding.cardBedtime.setOnClickListener { startActivity(android.content.Intent(this, BedtimeActivity::class.java)) }
        binding.cardUsageLimit.setOnClickListener { startActivity(android.content.Intent(this, UsageLimitActivity::class.java)) }
        binding.blocklistCard.setOnClickListener { startActivity(android.content.Intent(this, UnifiedBlocklistActivity::class.java)) }
        binding.cardAppLimits.setOnClickListener { startActivity(android.content.Intent(this, AppGroupsActivity::class.java).putExtra(AppGroupsActivity.EXTRA_TAB, AppGroupsActivity.TAB_LIMITS)) }
        binding.cardGroupLimits.setOnClickListener { startActivity(android.content.Intent(this, AppGroupsActivity::class.java).putExtra(AppGroupsActivity.EXTRA_TAB, AppGroupsActivity.TAB_GROUPS)) }
        binding.btnReminders.setOnClickListener { startActivity(android.content.Intent(this, ReminderActivity::class.java)) }
        binding.btnSettings.setOnClickListener { settingsLauncher.launch(android.content.Intent(this, SettingsActivity::class.java)) }
        // The main menu: MainMenuItemListener matches the item ids given here.
        binding.btnInfo.setOnClickListener { v ->
            android.widget.PopupMenu(this, v).apply {
                listOf(1 to "Website", 2 to "User manual", 3 to "About", 5 to "Health dashboard", 6 to "Appearance", 7 to "Backup and restore")
                    .forEach { (id, title) -> menu.add(0, id, id, title) }
                setOnMenuItemClickListener(app.ui.handlers.MainMenuItemListener(this@MainActivity))
            }.show()
        }
        binding.schedules.setOnClickListener { startActivity(android.content.Intent(this, ScheduleListActivity::class.java)) }
        // The bottom navigation opens its screens; Home is this one.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_tasks -> ReminderActivity::class.java
                R.id.nav_tapasya -> TapasyaActivity::class.java
                R.id.nav_calendar -> ScheduleListActivity::class.java
                R.id.nav_nightly -> NightlyActivity::class.java
                else -> null
            }?.let { startActivity(android.content.Intent(this, it)) }
            item.itemId == R.id.nav_home
        }
        // fabAiChat: a single tap opens the AI chat (with voice_auto as set), a double tap in Pro mode.
        val aiChatGestures = android.view.GestureDetector(this, app.ui.handlers.AiChatGestureListener(this))
        binding.fabAiChat.setOnTouchListener { _, event -> aiChatGestures.onTouchEvent(event) }
        // focusMode and cardFocusMode: the focus mode dialog; once a session starts the focus card is redrawn.
        val focusDialog = android.view.View.OnClickListener {
            app.ui.scroll.FocusModeDialog(preferencesLoader, object : app.callbacks.FinishListener {
                override fun invoke() { lifecycleScope.launch { runPeriodicCheck() } }
            }).show(supportFragmentManager, "focus_mode")
        }
        binding.focusMode.setOnClickListener(focusDialog)
        binding.cardFocusMode.setOnClickListener(focusDialog)
        DispatchingLambda(this, 9)()
        suggestManual()
        // While smart sleep is on, a night without an entry today opens SmartSleepActivity.
        if (preferencesLoader.isSmartSleepEnabled()) lifecycleScope.launch { checkSmartSleep() }
    }

    private var launched = false

    override fun onResume() {
        super.onResume()
        // The settings hub's switchTerminalLog (reality_prefs' show_terminal_log) shows or hides the log.
        val logShown = if (getSharedPreferences("reality_prefs", MODE_PRIVATE).getBoolean("show_terminal_log", true)) android.view.View.VISIBLE else android.view.View.GONE
        binding.terminalScroll.visibility = logShown
        binding.btnTerminalClear.visibility = logShown
        if (launched) lifecycleScope.launch { handleResume(this@MainActivity) }
    }

    /**
     * Starts the terminal log, the once-a-minute status check and the first load.
     */
    suspend fun initialize() {
        lifecycleScope.launch { MainActivityCollector(this@MainActivity).collect() }
        lifecycleScope.launch { MainActivityPeriodicTask(this@MainActivity).run(this) }
        handleLaunch(this)
    }

    /**
     * Refreshes the dashboard's cards; the focus card is MainActivityPeriodicTask's.
     */
    suspend fun loadData() {
        binding.tvGreeting.text = greeting(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
        val bedtime = preferencesLoader.getBedtimeData()
        binding.tvBedtimeStatus.text = if (bedtime.isEnabled)
            "Bedtime ${minutesText(bedtime.startTimeInMins)} - ${minutesText(bedtime.endTimeInMins)}" else "Bedtime off"
        val limits = withContext(Dispatchers.IO) { AppDatabase.getDatabase(applicationContext).appLimitDao().getAllLimits() }
        binding.tvUsageStatus.text = if (limits.isEmpty()) "Not configured" else "${limits.size} app limits"
        withContext(Dispatchers.IO) {
            AppGroupLoader(this@MainActivity).load()
            TodayFocusLoader(this@MainActivity).run()
        }
        DebugLog.log("Dashboard refreshed")
    }

    /**
     * Shows the current focus status on the focus card.
     */
    suspend fun runPeriodicCheck() {
        val status = withContext(Dispatchers.IO) { fetchMainActivityData(this@MainActivity) }
        binding.tvFocusCardTitle.text = if (status.isActive) status.title else "No active focus"
        binding.tvFocusCardStatus.text = if (status.isActive)
            "Until " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(status.endTime)) else "Inactive"
    }

    suspend fun updateReflectionCard(stats: GamificationStats, actualMins: Long, plannedMins: Long, scorePercent: Int) {
        val total = Ref.IntRef().apply { element = actualMins.toInt() }
        val planned = Ref.IntRef().apply { element = plannedMins.toInt() }
        updateStats(this, stats, total, planned, scorePercent)
    }

    private fun minutesText(mins: Int) = String.format(Locale.getDefault(), "%02d:%02d", mins / 60, mins % 60)

    companion object {
        fun greeting(hour: Int) = when (hour) {
            in 5..11 -> "Good morning"
            in 12..17 -> "Good afternoon"
            else -> "Good evening"
        }

        /**
         * First start of the screen: asks for the notification permission where Android needs it,
         * then loads the dashboard.
         */
        @JvmStatic
        suspend fun handleLaunch(activity: MainActivity) {
            if (Build.VERSION.SDK_INT >= 33 &&
                activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                activity.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            activity.mainActivityLaunchCoroutine()
            activity.launched = true
        }

        /**
         * Until the user manual has been opened from it, the dashboard suggests it; Show Manual is
         * ActionClickListener kind 4, "Later" DialogClickListener kind 2 (which also marks it
         * suggested).
         */
        private fun MainActivity.suggestManual() {
            val prefs = getSharedPreferences("saved_preferences", MODE_PRIVATE)
            if (prefs.getBoolean("manual_suggested", false)) return
            com.google.android.material.dialog.MaterialAlertDialogBuilder(this).setTitle("User Manual")
                .setMessage("New to Reality? The user manual shows what each part of the app does.")
                .setPositiveButton("Show Manual", app.ui.handlers.ActionClickListener(4, prefs, this))
                .setNegativeButton("Later", app.ui.handlers.DialogClickListener(prefs, 2)).show()
        }

        /**
         * Back on screen: the figures may have changed elsewhere, so the cards load again.
         */
        @JvmStatic
        suspend fun handleResume(activity: MainActivity) {
            activity.runPeriodicCheck()
            activity.loadData()
        }
    }
}
