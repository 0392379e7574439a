package com.ralvotro.reality.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.auth.FetchTaskListsAction
import app.ui.handlers.ActionClickListener
import app.ui.handlers.NightlySettingsClickListener
import app.ui.handlers.TimePickerListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.api.services.tasks.model.TaskList
import com.ralvotro.reality.R
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.databinding.ActivityNightlySettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.workers.scheduleNightlyWork
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Nightly settings: the window (nightly_start_time and nightly_end_time in nightly_prefs, minutes
 * after midnight) in which the protocol runs, its auto alarm switch, the prompts screen, the
 * task list that the protocol's planning files tasks into, and clearing the nightly memory.
 */
class NightlySettingsActivity : BaseActivity() {
    lateinit var binding: ActivityNightlySettingsBinding
    val prefsName = "nightly_prefs"
    var startMinutes = 22 * 60
    var endMinutes = 23 * 60 + 59
    /** The names of the task lists last offered, by id. */
    var taskListNames = mapOf<String, String>()

    private val prefs get() = getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startMinutes = prefs.getInt("nightly_start_time", startMinutes)
        endMinutes = prefs.getInt("nightly_end_time", endMinutes)
        binding.btnStartTime.setOnClickListener { pickTime(true) }
        binding.btnEndTime.setOnClickListener { pickTime(false) }
        binding.btnSaveSchedule.setOnClickListener(NightlySettingsClickListener(this, 4))
        binding.btnDeleteSchedule.setOnClickListener(NightlySettingsClickListener(this, 6))
        binding.btnEditSchedule.setOnClickListener {
            binding.cardScheduleForm.visibility = View.VISIBLE
            binding.cardSavedSchedule.visibility = View.GONE
        }
        binding.btnManagePrompts.setOnClickListener(NightlySettingsClickListener(this, 7))
        findViewById<View>(R.id.btnSelectTaskList).setOnClickListener { pickTaskList() }
        binding.btnClearNightlyMemory.setOnClickListener {
            NightlyProtocolExecutor.clearMemory(this)
            Toast.makeText(this, "Nightly memory cleared", Toast.LENGTH_SHORT).show()
        }
        binding.switchAutoAlarm.isChecked = prefs.getBoolean("auto_alarm_enabled", false)
        binding.switchAutoAlarm.setOnCheckedChangeListener { view, checked ->
            NightlySettingsClickListener(this, if (checked) 2 else 3).onClick(view)
        }
        refreshViews()
    }

    /** Offers the account's task lists; OK stores the chosen one (ActionClickListener kind 7). */
    private fun pickTaskList() = lifecycleScope.launch {
        @Suppress("UNCHECKED_CAST")
        val lists = try {
            withContext(Dispatchers.IO) { FetchTaskListsAction(this@NightlySettingsActivity, null).invokeSuspend(Unit) as List<TaskList> }
        } catch (e: Exception) {
            Toast.makeText(this@NightlySettingsActivity, "Could not read task lists: ${e.message}", Toast.LENGTH_SHORT).show()
            return@launch
        }
        taskListNames = lists.associate { it.id to it.title }
        val chosenIds = ArrayList<String>()
        MaterialAlertDialogBuilder(this@NightlySettingsActivity).setTitle("Nightly task list")
            .setSingleChoiceItems(lists.map { it.title }.toTypedArray(), -1) { _, which -> chosenIds.clear(); chosenIds.add(lists[which].id) }
            .setPositiveButton("OK", ActionClickListener(7, this@NightlySettingsActivity, chosenIds))
            .setNegativeButton("Cancel", null).show()
    }

    private fun pickTime(isStart: Boolean) {
        val minutes = if (isStart) startMinutes else endMinutes
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(minutes / 60).setMinute(minutes % 60).build()
        picker.addOnPositiveButtonClickListener(TimePickerListener(picker, isStart, this, 1))
        picker.show(supportFragmentManager, "nightly_time")
    }

    /** Stores the window where the protocol reads it. */
    fun saveSettings() {
        prefs.edit().putInt("nightly_start_time", startMinutes).putInt("nightly_end_time", endMinutes).apply()
    }

    /** Stores the window, marks the schedule saved and schedules the nightly work at its start. */
    fun saveSchedule() {
        saveSettings()
        prefs.edit().putBoolean("schedule_saved", true).apply()
        scheduleNightlyWork(this)
    }

    /** Turns the auto alarm for the window on or off. */
    fun setScheduleEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("auto_alarm_enabled", enabled).apply()
    }

    /** The form while no schedule is saved, the saved window otherwise. */
    fun refreshViews() {
        binding.btnStartTime.text = formatTime(startMinutes)
        binding.btnEndTime.text = formatTime(endMinutes)
        val saved = prefs.getBoolean("schedule_saved", false)
        binding.tvSavedSchedule.text = formatTime(startMinutes) + " – " + formatTime(endMinutes)
        binding.cardSavedSchedule.visibility = if (saved) View.VISIBLE else View.GONE
        binding.cardScheduleForm.visibility = if (saved) View.GONE else View.VISIBLE
        findViewById<Button>(R.id.btnSelectTaskList).text = "Task list: " + (prefs.getString("nightly_task_list_name", null) ?: "none")
    }

    companion object {
        /** 1350 gives "22:30". */
        fun formatTime(minutes: Int) = String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60)
    }
}
