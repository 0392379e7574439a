package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.model.BedtimeData
import app.ui.handlers.TimePickerListener
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.databinding.ActivityBedtimeBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.utils.StrictModeGuard
import java.util.Locale
import xp.BlockMode

/**
 * The bedtime window: on or off, start and end, and the apps it blocks. While strict mode locks
 * bedtime the screen says so and its handlers leave the window as it is.
 */
class BedtimeActivity : BaseActivity() {
    lateinit var binding: ActivityBedtimeBinding
    val prefsLoader by lazy { SavedPreferencesLoader(this) }
    lateinit var bedtimeData: BedtimeData
    val isLocked get() = StrictModeGuard.isBlockLocked(this, BlockMode.BEDTIME)

    private val appPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val apps = result.data?.getStringArrayListExtra("SELECTED_APPS") ?: return@registerForActivityResult
        if (isLocked) return@registerForActivityResult
        bedtimeData.blockedApps = HashSet(apps)
        prefsLoader.saveBedtimeData(bedtimeData)
        updateUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBedtimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bedtimeData = prefsLoader.getBedtimeData()
        binding.btnSelectApps.setOnClickListener {
            appPicker.launch(Intent(this, SelectAppsActivity::class.java)
                .putStringArrayListExtra("PRE_SELECTED_APPS", ArrayList(bedtimeData.blockedApps)))
        }
        binding.btnStartTime.setOnClickListener { pickTime(true) }
        binding.btnEndTime.setOnClickListener { pickTime(false) }
        updateUi()
        binding.switchBedtime.setOnCheckedChangeListener(app.ui.listeners.CheckedChangeDispatcher(this, 2))
    }

    /** Picks the start (isStart) or end of the window; TimePickerListener stores it. */
    private fun pickTime(isStart: Boolean) {
        if (isLocked) return
        val minutes = if (isStart) bedtimeData.startTimeInMins else bedtimeData.endTimeInMins
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(minutes / 60).setMinute(minutes % 60).build()
        picker.addOnPositiveButtonClickListener(TimePickerListener(picker, isStart, this, 0))
        picker.show(supportFragmentManager, "bedtime_time")
    }

    fun updateUi() {
        binding.switchBedtime.isChecked = bedtimeData.isEnabled
        binding.btnStartTime.text = "Start " + timeText(bedtimeData.startTimeInMins)
        binding.btnEndTime.text = "End " + timeText(bedtimeData.endTimeInMins)
        binding.tvAppsCount.text = "${bedtimeData.blockedApps.size} apps"
        binding.tvLockedStatus.visibility = if (isLocked) View.VISIBLE else View.GONE
    }

    private fun timeText(mins: Int) = String.format(Locale.getDefault(), "%02d:%02d", mins / 60, mins % 60)
}
