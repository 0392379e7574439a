package com.ralvotro.reality.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.ToggleButton
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.health.connect.client.PermissionController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.healthconnect.ConsumerFunctionWrapper
import app.healthconnect.HealthConnectPermissions
import app.ui.handlers.ChatController
import app.ui.handlers.DeletedAlarmAdapter
import app.ui.handlers.ProfileClickListener
import app.ui.handlers.DismissDialogListener
import app.ui.handlers.SleepSessionUiModel
import app.ui.handlers.SmartSleepCallback
import app.ui.handlers.SmartSleepDismissListener
import app.ui.handlers.SmartSleepResultCallback
import app.ui.handlers.SmartSleepSaveClickListener
import app.ui.handlers.WakeupAlarmAdapter
import app.ui.handlers.loadSmartSleep
import app.ui.handlers.smartSleepVisibilityCoroutine
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.ralvotro.reality.R
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.databinding.ActivitySmartSleepBinding
import com.ralvotro.reality.databinding.DialogSmartSleepConfirmBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Smart sleep: last night's sleep from Health Connect, or the window inferred from screen-off
 * usage (SmartSleepUtils.inferSleepWindow), to confirm (stored in Health Connect) or edit; and the
 * wake-up alarms: the list (WakeupAlarmAdapter: switch, settings, long press to the recycle bin),
 * add and edit (dialog_wakeup_alarm_setup), the recycle bin (DeletedAlarmAdapter: restore, delete
 * permanently). Opened with action "wakeup_alarm" it asks for the QR key first.
 */
class SmartSleepActivity : BaseActivity() {
    lateinit var binding: ActivitySmartSleepBinding
    val sessions = ArrayList<SleepSessionUiModel>()
    /** The session rows' actions: edit the start, edit the end, save (ProfileClickListener kinds 0, 1, 2). */
    val sessionController by lazy { ChatController(onStartClick = SmartSleepCallback(1, this), onEndClick = SmartSleepCallback(2, this),
        onSyncClick = SmartSleepCallback(3, this)) }
    val today: LocalDate = LocalDate.now()
    val date: LocalDate get() = today
    var requiredQrUuid: String? = null
    var ringtoneUri: String? = null
    var isDialogShowing = false
    private val prefs by lazy { SavedPreferencesLoader(this) }
    private val alarms = ArrayList<WakeupAlarm>()
    private lateinit var alarmAdapter: WakeupAlarmAdapter
    private val permissionLauncher = registerForActivityResult(PermissionController.createRequestPermissionResultContract(),
        @Suppress("UNCHECKED_CAST") (ConsumerFunctionWrapper(SmartSleepCallback(0, this)) as ActivityResultCallback<Set<String>>))
    private val qrLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmartSleepResultCallback(this, 0))

    companion object {
        var isUnlocked = false
        @JvmField var sleepEnabled = true

        /** Shows the sessions, each with its times; a click opens the confirm dialog. */
        @JvmStatic
        fun renderSessions(activity: SmartSleepActivity) {
            val list = activity.binding.sessionsList
            list.removeAllViews()
            val format = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
            for (session in activity.sessions) {
                val state = when {
                    session.isSyncing -> " (saving)"
                    session.hasChanges() -> " (not confirmed)"
                    else -> ""
                }
                list.addView(TextView(activity).apply {
                    text = "${format.format(session.start)} – ${format.format(session.end)}$state"
                    textSize = 18f
                    setOnClickListener { activity.showConfirmDialog(session) }
                    // A long press edits when the sleep started (ProfileClickListener kind 0).
                    setOnLongClickListener { ProfileClickListener(0, activity.sessionController, session).onClick(it); true }
                })
            }
            if (activity.sessions.isEmpty()) list.addView(TextView(activity).apply { text = "No sleep found for last night" })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartSleepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        alarmAdapter = WakeupAlarmAdapter(this, alarms, prefs)
        binding.rvWakeupAlarms.layoutManager = LinearLayoutManager(this)
        binding.rvWakeupAlarms.adapter = alarmAdapter
        binding.btnAddAlarm.setOnClickListener { showAlarmDialog(null) }
        binding.btnRecycleBin.setOnClickListener { showRecycleBin() }
        binding.btnGrantPermission.setOnClickListener { permissionLauncher.launch(HealthConnectPermissions.requiredPermissions) }
        refreshAlarms()
        refresh()
        if (intent.getStringExtra("action") == "wakeup_alarm" && !isUnlocked) {
            qrLauncher.launch(android.content.Intent(this, QRScannerActivity::class.java))
        }
    }

    /** Shows the sleep part if Health Connect access is granted, else the permission prompt. */
    fun refresh() {
        lifecycleScope.launch { smartSleepVisibilityCoroutine(this@SmartSleepActivity) }
    }

    fun showContent() {
        binding.btnGrantPermission.visibility = View.GONE
        showSleepPlan()
    }

    fun hideContent() = showPermissionPrompt()

    fun showPermissionPrompt() {
        binding.btnGrantPermission.visibility = View.VISIBLE
    }

    /** Loads last night's sessions (or the inferred window) and shows them. */
    fun showSleepPlan() {
        lifecycleScope.launch { loadSmartSleep(this@SmartSleepActivity) }
    }

    fun refreshUi() = renderSessions(this)

    fun onSetupDone() = refresh()

    fun showUnlockedState() {
        Toast.makeText(this, "Alarm dismissed", Toast.LENGTH_SHORT).show()
        refresh()
    }

    /** The confirm dialog of a session: correct stores it, wrong edits its end. */
    fun showConfirmDialog(session: SleepSessionUiModel) {
        val dialogBinding = DialogSmartSleepConfirmBinding.inflate(layoutInflater)
        val format = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())
        dialogBinding.tvSleepStart.text = format.format(session.start)
        dialogBinding.tvSleepEnd.text = format.format(session.end)
        val dialog = MaterialAlertDialogBuilder(this).setView(dialogBinding.root).create()
        dialog.setOnDismissListener(SmartSleepDismissListener(this, 0))
        dialogBinding.btnCorrect.setOnClickListener { ProfileClickListener(2, sessionController, session).onClick(it); dialog.dismiss() }
        dialogBinding.btnWrong.setOnClickListener { ProfileClickListener(1, sessionController, session).onClick(it); dialog.dismiss() }
        dialogBinding.btnStillSleeping.setOnClickListener { dialog.dismiss() }
        isDialogShowing = true
        dialog.show()
    }

    /** Picks a new start (isStart) or end time of the session; an evening start is the day before. */
    fun updateSession(model: SleepSessionUiModel, isStart: Boolean) {
        val zone = ZoneId.systemDefault()
        val current = (if (isStart) model.start else model.end).atZone(zone)
        val picker = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(current.hour).setMinute(current.minute).setTitleText(if (isStart) "Fell asleep" else "Woke up").build()
        picker.addOnPositiveButtonClickListener {
            val day = if (picker.hour > 14) today.minusDays(1) else today
            val time = day.atTime(picker.hour, picker.minute).atZone(zone).toInstant()
            if (isStart) model.start = time else model.end = time
            renderSessions(this)
        }
        picker.show(supportFragmentManager, "edit_sleep")
    }

    /** Reloads the alarms: the list shows those not in the recycle bin. */
    fun refreshAlarms() {
        alarms.clear()
        alarms.addAll(prefs.loadWakeupAlarms().filter { !it.isDismissed })
        alarmAdapter.notifyDataSetChanged()
    }

    fun refreshAlarmList() = refreshAlarms()

    fun updateAlarmViews() = refreshAlarms()

    fun onAlarmClicked(id: String) = showAlarmDialog(prefs.loadWakeupAlarms().find { it.id == id })

    /** The add (alarm null) or edit dialog of a wake-up alarm; Save is SmartSleepSaveClickListener. */
    fun showAlarmDialog(alarm: WakeupAlarm?) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_wakeup_alarm_setup, null)
        dialog.setContentView(view)
        val now = Calendar.getInstance()
        val hour = view.findViewById<NumberPicker>(R.id.npHour).apply { minValue = 0; maxValue = 23; value = alarm?.hour ?: now.get(Calendar.HOUR_OF_DAY) }
        val minute = view.findViewById<NumberPicker>(R.id.npMinute).apply { minValue = 0; maxValue = 59; value = alarm?.minute ?: now.get(Calendar.MINUTE) }
        fun input(id: Int, text: String?) = view.findViewById<TextInputEditText>(id).apply { setText(text) }
        val days = listOf(R.id.tbMon to Calendar.MONDAY, R.id.tbTue to Calendar.TUESDAY, R.id.tbWed to Calendar.WEDNESDAY,
            R.id.tbThu to Calendar.THURSDAY, R.id.tbFri to Calendar.FRIDAY, R.id.tbSat to Calendar.SATURDAY, R.id.tbSun to Calendar.SUNDAY)
            .map { (id, day) -> view.findViewById<ToggleButton>(id).apply { isChecked = alarm?.days?.contains(day) == true } }
        val enabled = view.findViewById<SwitchMaterial>(R.id.swAlarmEnabled).apply { isChecked = alarm?.isEnabled ?: true }
        view.findViewById<Button>(R.id.btnSave).setOnClickListener(SmartSleepSaveClickListener(Ref.IntRef(), hour, Ref.IntRef(), minute,
            input(R.id.etAlarmName, alarm?.title), input(R.id.etAlarmDescription, alarm?.note),
            input(R.id.etRepeatCount, alarm?.repeatCount?.toString()), input(R.id.etSnoozeInterval, alarm?.snoozeMinutes?.toString()),
            days[0], days[1], days[2], days[3], days[4], days[5], days[6], prefs, alarm?.id, this, enabled, dialog))
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener(DismissDialogListener(dialog, 0))
        dialog.show()
    }

    /** The recycle bin: the deleted alarms, each with restore and delete permanently. */
    fun showRecycleBin() {
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SmartSleepActivity) }
        val dialog = MaterialAlertDialogBuilder(this).setTitle("Recycle Bin").setView(list).setNegativeButton("Close", null).create()
        list.adapter = DeletedAlarmAdapter(this, ArrayList(prefs.loadWakeupAlarms().filter { it.isDismissed }), prefs, dialog)
        dialog.show()
    }
}
