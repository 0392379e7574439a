package com.ralvotro.reality.ui.activity

import android.content.Context
import app.handlers.DelegatingCallback
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.healthconnect.DiaryRepository
import app.healthconnect.HealthConnectPermissions
import app.ui.handlers.DateLoader
import app.ui.handlers.HealthDashboardClickListener
import app.ui.handlers.HealthDashboardLoader
import app.ui.handlers.SleepTimeEditClickListener
import java.time.format.DateTimeFormatter
import app.ui.handlers.LoadDayCoroutine
import app.ui.handlers.QrActionClickListener
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.ActivityHealthDashboardBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import xp.SmartSleepUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Health dashboard: today's screen time, time away from the phone, pickups and longest phone-free
 * stretch (usage events), and steps, calories and sleep from Health Connect (HealthDashboardLoader).
 * Tapping the sleep figure edits that night's session; the menu deletes health data.
 */
class HealthDashboardActivity : BaseActivity() {
    lateinit var views: ActivityHealthDashboardBinding

    /** The dashboard's views under the names its handlers use. */
    lateinit var binding: Views

    /** The Health Connect permissions the dashboard needs. */
    val permissions: Set<String> = HealthConnectPermissions.requiredPermissions

    /** Smart sleep's Health Connect permissions; ResultDispatcher kind 2 takes their result. */
    val smartSleepPermissionLauncher = registerForActivityResult(androidx.health.connect.client.PermissionController.createRequestPermissionResultContract()) {
        app.ui.handlers.ResultDispatcher(this, 2).onActivityResult(it)
    }

    class Views(b: ActivityHealthDashboardBinding) {
        val swipeRefresh = b.swipeRefreshHealth
        val usageAccessBanner: View = b.btnGrantUsage
        val screenTimeText = b.tvScreenTime
        val activeTimeText = b.tvPhonelessTime
        val productivityText = b.tvRealityRatio
        val pickupsText = b.tvUnlockCount
        val longestStreakText = b.tvLongestStreak
        val statusText = b.tvHealthStatus
        val dataContainer: View = b.gridHealthDashboard
        val stepsText = b.tvDashboardSteps
        val caloriesText = b.tvDashboardCalories
        val sleepText = b.tvDashboardSleep
        val smartSleepSwitch = b.switchSmartSleep
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityHealthDashboardBinding.inflate(layoutInflater)
        binding = Views(views)
        setContentView(views.root)
        views.cardDigitalWellbeing.setOnClickListener(HealthDashboardClickListener(this, 0))
        views.btnGrantUsage.setOnClickListener(HealthDashboardClickListener(this, 1))
        views.btnManageHealthPerms.setOnClickListener(HealthDashboardClickListener(this, 3))
        views.swipeRefreshHealth.setOnRefreshListener(DelegatingCallback(this, 12))
        views.tvDashboardSleep.setOnClickListener { lifecycleScope.launch { openSleepSession() } }
        val savedPrefs = com.ralvotro.reality.utils.SavedPreferencesLoader(this)
        views.switchSmartSleep.isChecked = savedPrefs.isSmartSleepEnabled()
        views.switchSmartSleep.setOnCheckedChangeListener(app.ui.handlers.CheckedChangeHandler(0, this, savedPrefs))
        loadHealthData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_health_dashboard, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_qr_key) showQrKey()
        if (item.itemId != R.id.action_delete_data) return super.onOptionsItemSelected(item)
        val options = arrayOf("Today", "Yesterday", "Last 7 days", "All time")
        AlertDialog.Builder(this).setTitle("Delete sleep data")
            .setItems(options, app.ui.handlers.ActionClickListener(3, this, options))
            .show()
        return true
    }

    /** Shows the stored smart-sleep setting on its switch. */
    fun updateSmartSleepUi() {
        binding.smartSleepSwitch.isChecked = com.ralvotro.reality.utils.SavedPreferencesLoader(this).getBoolean("smart_sleep_enabled", false)
    }

    fun loadHealthData() {
        lifecycleScope.launch { HealthDashboardLoader(this@HealthDashboardActivity).load() }
    }

    /** Shows the sleep window inferred from the screen's off time when Health Connect has none. */
    fun applySleepWindow(bedTime: Instant, wakeTime: Instant) {
        binding.sleepText.text = formatDuration(this, Duration.between(bedTime, wakeTime).toMillis()) + " (inferred)"
    }

    /** The QR key that dismisses the wake-up alarms (QRScannerActivity reads it), to save or share. */
    private fun showQrKey() {
        val qrBitmap = SmartSleepUtils.createSmartSleepQrCode() ?: return
        val dialog = layoutInflater.inflate(R.layout.dialog_qr_key, null)
        dialog.findViewById<ImageView>(R.id.ivQRCode).setImageBitmap(qrBitmap)
        dialog.findViewById<View>(R.id.btnSaveQR).setOnClickListener(QrActionClickListener(this, qrBitmap, 0))
        dialog.findViewById<View>(R.id.btnShareQR).setOnClickListener(QrActionClickListener(this, qrBitmap, 1))
        AlertDialog.Builder(this).setView(dialog).show()
    }

    fun refresh() = loadHealthData()

    fun reloadData() = loadHealthData()

    /** Re-reads only today's sleep figure. */
    suspend fun refreshToday() {
        val sleep = withContext(Dispatchers.IO, LoadDayCoroutine(DiaryRepository(this), LocalDate.now())) as String
        binding.sleepText.text = if (sleep == "No record" || sleep == "Permission Denied") "No data" else sleep
    }

    /** Opens the editor on today's last sleep session, if there is one. */
    private suspend fun openSleepSession() {
        val sessions = DateLoader(DiaryRepository(this), LocalDate.now()).load()
        if (sessions.isEmpty()) {
            Toast.makeText(this, "No sleep recorded today", Toast.LENGTH_SHORT).show()
        } else {
            editSleepSession(sessions.last().first, sessions.last().second)
        }
    }

    /**
     * The sleep session from oldStart to oldEnd: Save & Sync keeps it as it is, Edit opens the time
     * editor (SleepTimeEditClickListener), whose Cancel comes back here.
     */
    fun editSleepSession(oldStart: Instant, oldEnd: Instant) {
        val time = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
        val dialog = AlertDialog.Builder(this).setTitle("Sleep").setMessage("${time.format(oldStart)} - ${time.format(oldEnd)}")
            .setPositiveButton("Save & Sync", null).setNeutralButton("Edit", null).show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(SleepTimeEditClickListener(this, oldStart, oldEnd, dialog))
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(SleepTimeEditClickListener(dialog, this, oldStart, oldEnd))
    }

    companion object {
        /** A duration in milliseconds as "2h 05m", or "45m" under an hour. */
        fun formatDuration(context: Context, ms: Long): String {
            val minutes = ms / 60000
            return if (minutes >= 60) String.format("%dh %02dm", minutes / 60, minutes % 60) else "${minutes}m"
        }
    }
}
