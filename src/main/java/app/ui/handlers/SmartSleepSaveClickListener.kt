/*
 * Builds a wake-up alarm from a settings sheet when its save button is clicked and stores it
 * through SavedPreferencesLoader. It replaces any saved alarm with the same id, then asks the
 * notification utility to reschedule every alarm, refreshes the activity's list and closes the
 * sheet.
 */
package app.ui.handlers

import app.notify.NotificationUtil as AlarmScheduler
import android.view.View
import android.widget.NumberPicker
import android.widget.ToggleButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import java.util.Calendar
import kotlin.jvm.internal.Ref

class SmartSleepSaveClickListener(
    private val hourRef: Ref.IntRef,
    private val hourPicker: NumberPicker,
    private val minuteRef: Ref.IntRef,
    private val minutePicker: NumberPicker,
    private val labelInput: TextInputEditText,
    private val noteInput: TextInputEditText,
    private val repeatInput: TextInputEditText,
    private val snoozeInput: TextInputEditText,
    private val mondayToggle: ToggleButton,
    private val tuesdayToggle: ToggleButton,
    private val wednesdayToggle: ToggleButton,
    private val thursdayToggle: ToggleButton,
    private val fridayToggle: ToggleButton,
    private val saturdayToggle: ToggleButton,
    private val sundayToggle: ToggleButton,
    private val preferencesLoader: SavedPreferencesLoader,
    private val alarmId: String?,
    private val activity: SmartSleepActivity,
    private val enabledSwitch: SwitchMaterial,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The picker values are written back into the shared refs so the caller holding them sees
        // the saved time.
        hourRef.element = hourPicker.value
        minuteRef.element = minutePicker.value
        // Only an empty field falls back to "Wake Up"; whitespace-only text is kept.
        val label = labelInput.text.toString().ifEmpty { "Wake Up" }
        val note = noteInput.text.toString()
        // Empty text means 3 and empty snooze means 5; non-numeric text makes toInt throw before
        // anything is saved.
        val repeat = repeatInput.text.toString().let {
            if (it.isNotEmpty()) it.toInt() else 3
        }
        val snooze = snoozeInput.text.toString().let {
            if (it.isNotEmpty()) it.toInt() else 5
        }

        // Days are collected Monday to Sunday using Calendar constants, so Monday plus Sunday
        // gives [2, 1]; with no toggles the list is empty.
        val days = mutableListOf<Int>().apply {
            if (mondayToggle.isChecked) add(Calendar.MONDAY)
            if (tuesdayToggle.isChecked) add(Calendar.TUESDAY)
            if (wednesdayToggle.isChecked) add(Calendar.WEDNESDAY)
            if (thursdayToggle.isChecked) add(Calendar.THURSDAY)
            if (fridayToggle.isChecked) add(Calendar.FRIDAY)
            if (saturdayToggle.isChecked) add(Calendar.SATURDAY)
            if (sundayToggle.isChecked) add(Calendar.SUNDAY)
        }

        // ---------- load / update ----------
        val list = preferencesLoader.loadWakeupAlarms()

        // Editing keeps the given id; a new alarm gets the current epoch milliseconds as its id.
        val id = alarmId ?: System.currentTimeMillis().toString()
        // Removing by id first makes an edit replace the old entry instead of duplicating it.
        list.removeAll { it.id == id } // overwrite same id

        // The alarm is appended, so an edited alarm moves to the end of the stored list.
        list.add(
            WakeupAlarm(
                id,
                label,
                note,
                hourRef.element,
                minuteRef.element,
                true,
                days,
                activity.requiredQrUuid,
                enabledSwitch.isChecked,
                repeat,
                snooze,
                false
            )
        )

        // The list is saved before rescheduling and refreshing so both steps run after the new
        // alarm is stored.
        preferencesLoader.saveWakeupAlarms(list)
        AlarmScheduler.rescheduleAll(activity)
        activity.refreshAlarmList()
        dialog.dismiss()
    }
}
