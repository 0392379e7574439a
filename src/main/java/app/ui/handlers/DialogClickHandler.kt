/*
 * Handles a dialog button click, using the integer kind to choose one of three actions: delete a
 * wake-up alarm, start a timed session from two sliders and a label, or start focus mode. The four
 * untyped arguments change meaning with kind, and each branch casts them to the types it needs.
 */
package app.ui.handlers

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.blockers.RealityBlocker
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import app.appearance.NumberPickerBinding
import app.blocker.BlockController
import app.ui.scroll.FocusModeDialog
import kotlin.jvm.internal.Ref
import xp.BlockCountdownTimer

/**
 * Combined handler for dialog clicks across activities.
 */
class DialogClickHandler(
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val kind: Int
) : android.content.DialogInterface.OnClickListener {
    
    override fun onClick(dialog: android.content.DialogInterface, which: Int) {
        // Kind 0 and kind 1 each have their own branch, and every other value falls through to
        // focus mode. The arguments must match the types that branch casts to, or the cast throws
        // ClassCastException.
        when (kind) {
            // SmartSleepActivity: delete alarm
            0 -> {
                val prefs = arg1 as SavedPreferencesLoader
                val dialogRef = arg2 as AlertDialog
                val activity = arg3 as SmartSleepActivity
                val alarm = arg4 as WakeupAlarm
                
                val current = prefs.loadWakeupAlarms()
                // The match is on id, so every stored alarm with that id is removed. If none
                // matches, the list is saved back unchanged.
                current.removeAll { a -> a.id == alarm.id }
                prefs.saveWakeupAlarms(current)
                
                // The dialog is dismissed after the save so that the refreshed alarm list reads
                // the updated preferences.
                dialogRef.dismiss()
                activity.refreshAlarms()
            }
            // TapasyaActivity: start session
            1 -> {
                val selectedText = (arg1 as TextInputEditText).text
                val duration = (arg2 as Slider)
                val breakVal = (arg3 as Slider)
                val activity = arg4 as TapasyaActivity
                
                // Empty or whitespace-only text becomes null here, so the elvis operator falls
                // back to "Tapasya". For example, "  " becomes "Tapasya".
                val selectedLabel = selectedText.toString().ifBlank { null } ?: "Tapasya"
                
                // Slider values are floats, and toInt truncates them toward zero. For example,
                // 25.7 becomes 25.
                activity.startSession(
                    duration.value.toInt(),
                    breakVal.value.toInt(),
                    selectedLabel
                )
            }
            // Focus mode: start session
            else -> {
                val selectedMode = arg1 as Ref.IntRef
                val current = arg2 as RealityBlocker.FocusModeData
                val controller = arg3 as FocusModeDialog
                val binding = arg4 as NumberPickerBinding
                
                // This only warns the user. The session still starts with the empty app list.
                if (selectedMode.element == 2 && current.selectedApps.isEmpty()) {
                    Toast.makeText(controller.requireContext(), "Blocklist is empty! No apps will be blocked.", Toast.LENGTH_LONG).show()
                }
                
                // Hours and minutes are summed in milliseconds using Long arithmetic. For example,
                // 1 h 30 m gives 3,600,000 + 1,800,000 = 5,400,000 ms.
                val durationMillis = (binding.hourPicker.value * 60L * 60L * 1000L) + 
                                    (binding.minutePicker.value * 60L * 1000L)
                val endTime = System.currentTimeMillis() + durationMillis
                
                // The selected apps and blocked websites are carried over from the current data.
                // Only the active flag, the end time and the mode change.
                val newData = RealityBlocker.FocusModeData(
                    true,
                    endTime,
                    current.selectedApps,
                    selectedMode.element,
                    current.blockedWebsites
                )
                
                controller.preferences.saveFocusModeData(newData)
                controller.sendRefresh("com.ralvotro.reality.refresh.focus_mode")
                
                // Integer division drops any remainder. For example, 5,400,000 / 60,000 = 90, so
                // the toast reads "Focus Started: 90 mins".
                val totalMinutes = durationMillis / (60L * 1000L)
                Toast.makeText(controller.requireContext(), "Focus Started: $totalMinutes mins", Toast.LENGTH_SHORT).show()
                
                val bc = BlockController(controller.requireContext(), 14)
                // Any countdown already held in the shared static field is cancelled before the
                // field is replaced. This stops an old timer from still running alongside the new
                // one.
                BlockController.countdownTimer?.cancel()
                BlockController.countdownTimer = BlockCountdownTimer(durationMillis, true, bc, null, null).start()
                (controller.onStarted as () -> Unit)()
            }
        }
    }
}
