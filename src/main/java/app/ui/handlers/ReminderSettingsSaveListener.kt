/*
 * Dialog button handler that reads the reminder dialog's two sliders, four switches and URL field,
 * then writes them into the activity's shared preferences in one batch and confirms with a toast.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralvotro.reality.ui.activity.ReminderActivity

class ReminderSettingsSaveListener(
    private val activity: ReminderActivity,
    private val offsetSlider: Slider,
    private val snoozeIntervalSlider: Slider,
    private val snoozeSwitch: SwitchMaterial,
    private val snoozeAutoSwitch: SwitchMaterial,
    private val loopAudioSwitch: SwitchMaterial,
    private val vibrateSwitch: SwitchMaterial,
    private val urlField: EditText
) : DialogInterface.OnClickListener {
    /**
     * The which argument is ignored, so any button this listener is attached to saves.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Slider values are floats and toInt truncates toward zero, so 14.9 is stored as 14.
        val offset = offsetSlider.value.toInt()
        val snoozeInterval = snoozeIntervalSlider.value.toInt()
        val snoozeEnabled = snoozeSwitch.isChecked
        val autoSnooze = snoozeAutoSwitch.isChecked
        val loopAudio = loopAudioSwitch.isChecked
        val vibrate = vibrateSwitch.isChecked
        
        // All seven keys go through one editor, so apply commits them together asynchronously and
        // the toast can show before the write reaches disk.
        activity.prefs.edit()
            .putInt("reminder_offset_minutes", offset)
            .putInt("snooze_interval_mins", snoozeInterval)
            .putBoolean("snooze_enabled", snoozeEnabled)
            .putBoolean("snooze_auto_enabled", autoSnooze)
            .putBoolean("reminders_loop_audio", loopAudio)
            .putBoolean("reminders_vibrate", vibrate)
            .putString("global_study_url", urlField.text.toString().trim().let { url -> if (url.isNotEmpty()) url else null })
            .apply()
        
        Toast.makeText(activity, "Settings saved", Toast.LENGTH_SHORT).show()
    }
}
