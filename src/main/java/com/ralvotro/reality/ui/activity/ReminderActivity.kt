package com.ralvotro.reality.ui.activity

import android.app.AlertDialog
import app.dispatch.DispatchingLambda
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.notify.NotificationUtil
import app.ui.handlers.CustomReminderAdapter
import app.ui.handlers.DeletedReminder
import app.ui.handlers.ListTypeToken
import app.ui.handlers.ReminderSettingsSaveListener
import app.ui.handlers.ReminderSliderListener
import app.ui.handlers.ReminderSyncJob
import app.ui.handlers.StaleReminderFilter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.ralvotro.reality.R
import com.ralvotro.reality.data.CustomReminder
import com.ralvotro.reality.databinding.ActivityReminderBinding
import com.ralvotro.reality.databinding.DialogAddCustomReminderBinding
import com.ralvotro.reality.databinding.DialogReminderSettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

/**
 * The reminders: the custom ones (add in a dialog) with today's synced events among them, the
 * recycle bin of removed reminders (kept 24 hours) and the reminder settings. Saving sets their
 * alarms (NotificationUtil).
 */
class ReminderActivity : BaseActivity() {
    companion object {
        const val requestCode = 0
        private const val BIN_HOURS = 24L
    }

    lateinit var binding: ActivityReminderBinding
    lateinit var prefs: SharedPreferences
    lateinit var customAdapter: CustomReminderAdapter
    private val preferencesLoader by lazy { DispatchingLambda(this, 10)() as SavedPreferencesLoader }

    fun prefsLoader(): SavedPreferencesLoader = preferencesLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = getSharedPreferences("reminder_prefs", MODE_PRIVATE)
        binding.toolbar.inflateMenu(R.menu.menu_reminder)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_recycle_bin -> showRecycleBin()
                R.id.action_settings -> showSettings()
            }
            true
        }
        customAdapter = CustomReminderAdapter(app.ui.handlers.ReminderActionHandler(this, 0), app.ui.handlers.ReminderActionHandler(this, 1))
        binding.rvReminders.layoutManager = LinearLayoutManager(this)
        binding.rvReminders.adapter = customAdapter
        binding.fabAdd.setOnClickListener { openReminder(null) }
        updateUi()
        binding.switchMaster.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(this, 3))
        refreshReminders()
        if (intent.getBooleanExtra("OPEN_SETTINGS", false)) showSettings()
    }

    /** Shows whether reminders are on. */
    fun updateUi() {
        val enabled = prefs.getBoolean("reminders_global_enabled", true)
        binding.switchMaster.isChecked = enabled
        binding.tvStatus.text = if (enabled) "Reminders are on" else "Reminders are off"
    }

    /**
     * Drops one-off reminders dismissed before today, sets the alarms again and shows the
     * reminders with today's synced events.
     */
    fun refreshReminders() {
        val reminders = prefsLoader().loadCustomReminders()
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        if (reminders.removeAll(StaleReminderFilter(today))) prefsLoader().saveCustomReminders(reminders)
        NotificationUtil.rescheduleAll(this)
        lifecycleScope.launch { ReminderSyncJob(this@ReminderActivity, reminders).run() }
    }

    /** The removed reminders of the last 24 hours; older ones are dropped from the bin. */
    fun loadRecycleBin(): List<DeletedReminder> {
        val bin: List<DeletedReminder> = Gson().fromJson(prefs.getString("reminder_recycle_bin", "[]"), ListTypeToken().type)
        val kept = bin.filter { it.deletedAt > System.currentTimeMillis() - BIN_HOURS * 3_600_000L }
        if (kept.size != bin.size) saveRecycleBin(kept)
        return kept
    }

    fun saveRecycleBin(list: List<DeletedReminder>) {
        prefs.edit().putString("reminder_recycle_bin", Gson().toJson(list)).apply()
    }

    /** Lists the recycle bin with the hours each reminder has left there. */
    private fun showRecycleBin() {
        val bin = loadRecycleBin()
        if (bin.isEmpty()) {
            Toast.makeText(this, "Recycle bin is empty", Toast.LENGTH_SHORT).show()
            return
        }
        val labels = bin.map {
            val hoursLeft = BIN_HOURS - (System.currentTimeMillis() - it.deletedAt) / 3_600_000L
            "${it.reminder.title} (${hoursLeft}h left)"
        }
        MaterialAlertDialogBuilder(this)
            .setTitle("Recycle bin")
            .setItems(labels.toTypedArray(), app.ui.handlers.ActionClickListener(9, this, ArrayList(bin)))
            .setNegativeButton("Close", null)
            .setNeutralButton("Empty bin", app.ui.handlers.DialogClickListener(this, 3))
            .show()
    }

    /** The add dialog, or the edit dialog of reminder; the title must not be empty. */
    fun openReminder(reminder: CustomReminder?) {
        val d = DialogAddCustomReminderBinding.inflate(layoutInflater)
        val chips = mapOf(d.chipSun to 1, d.chipMon to 2, d.chipTue to 3, d.chipWed to 4, d.chipThu to 5, d.chipFri to 6, d.chipSat to 7)
        d.timePicker.setIs24HourView(true)
        d.spinnerUrlSource.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            listOf("No link", "Study URL", "Custom URL"))
        d.spinnerUrlSource.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                d.layoutCustomUrl.visibility = if (position == 2) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        if (reminder != null) {
            d.etTitle.setText(reminder.title)
            d.timePicker.hour = reminder.hour
            d.timePicker.minute = reminder.minute
            chips.forEach { (chip, day) -> chip.isChecked = reminder.days.contains(day) }
            d.etOffset.setText(reminder.customOffsetMinutes?.toString() ?: "")
            d.etRetry.setText(reminder.retryMinutes?.toString() ?: "")
            if (reminder.meetingUrl != null) {
                d.spinnerUrlSource.setSelection(2)
                d.etUrl.setText(reminder.meetingUrl)
            }
        }
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(if (reminder == null) "Add reminder" else "Edit reminder")
            .setView(d.root)
            .setPositiveButton("Save", null)
            .setNegativeButton("Cancel", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val title = d.etTitle.text.toString().trim()
            if (title.isEmpty()) {
                d.etTitle.error = "Enter a title"
                return@setOnClickListener
            }
            val url = when (d.spinnerUrlSource.selectedItemPosition) {
                1 -> prefs.getString("global_study_url", null)
                2 -> d.etUrl.text.toString().trim().ifEmpty { null }
                else -> null
            }
            val saved = CustomReminder(
                id = reminder?.id ?: UUID.randomUUID().toString(),
                label = title,
                hour = d.timePicker.hour,
                minute = d.timePicker.minute,
                isEnabled = reminder?.isEnabled ?: true,
                days = chips.filterKeys { it.isChecked }.values.sorted(),
                customOffsetMinutes = d.etOffset.text.toString().toIntOrNull(),
                meetingUrl = url,
                retryMinutes = d.etRetry.text.toString().toIntOrNull()
            )
            val reminders = prefsLoader().loadCustomReminders()
            val index = reminders.indexOfFirst { it.id == saved.id }
            if (index == -1) reminders.add(saved) else reminders[index] = saved
            prefsLoader().saveCustomReminders(reminders)
            refreshReminders()
            dialog.dismiss()
        }
    }

    /** The reminder settings dialog: offset, snooze, loop audio, vibrate and the study URL. */
    private fun showSettings() {
        val d = DialogReminderSettingsBinding.inflate(layoutInflater)
        d.sliderOffset.addOnChangeListener(ReminderSliderListener(d.tvOffsetValue, 0))
        d.sliderSnooze.addOnChangeListener(ReminderSliderListener(d.tvSnoozeValue, 1))
        d.sliderOffset.value = prefs.getInt("reminder_offset_minutes", 1).toFloat().coerceIn(d.sliderOffset.valueFrom, d.sliderOffset.valueTo)
        d.sliderSnooze.value = prefs.getInt("snooze_interval_mins", 5).toFloat().coerceIn(d.sliderSnooze.valueFrom, d.sliderSnooze.valueTo)
        ReminderSliderListener(d.tvOffsetValue, 0).onValueChange(d.sliderOffset, d.sliderOffset.value, false)
        ReminderSliderListener(d.tvSnoozeValue, 1).onValueChange(d.sliderSnooze, d.sliderSnooze.value, false)
        d.switchSnooze.isChecked = prefs.getBoolean("snooze_enabled", true)
        d.switchAutoSnooze.isChecked = prefs.getBoolean("snooze_auto_enabled", false)
        d.switchLoop.isChecked = prefs.getBoolean("reminders_loop_audio", true)
        d.switchVibrate.isChecked = prefs.getBoolean("reminders_vibrate", true)
        d.etDefaultUrl.setText(prefs.getString("global_study_url", "") ?: "")
        MaterialAlertDialogBuilder(this)
            .setTitle("Reminder settings")
            .setView(d.root)
            .setPositiveButton("Save", ReminderSettingsSaveListener(this, d.sliderOffset, d.sliderSnooze, d.switchSnooze,
                d.switchAutoSnooze, d.switchLoop, d.switchVibrate, d.etDefaultUrl))
            .setNegativeButton("Cancel", null)
            .setOnDismissListener { refreshReminders() }
            .show()
    }
}
