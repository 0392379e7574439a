/*
 * Drives the strict mode dialogs from one listener class whose mode picks the action. Mode 0
 * handles the activation choice, either activating at once or opening a timer or password dialog.
 * Mode 1 starts a 24-hour forgot-password cooldown, and mode 2 only refreshes the views. Resetting
 * learned data is a three-step chain: mode 3 checks that strict mode is off and asks, mode 4 asks
 * again, and mode 5 clears everything. Each action changes strictData or learnedPages on the
 * activity, saves, then refreshes the screen.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.StrictModeActivity
import xp.SettingsStore

/**
 * mode is fixed at construction; the reset chain passes 5 for the final delete, and any value
 * outside 0 to 4 lands there.
 */
class StrictModeDialogListener(
    private val activity: StrictModeActivity,
    private val mode: Int // 0=activation choice, 1=cooldown, 2=refresh, 3=reset, 4=confirm reset, other=delete all
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> handleInitialClick(which)
            1 -> handleBreakClick()
            2 -> handlePasswordClick()
            3 -> handleResetClick()
            4 -> handleConfirmClick()
            else -> handleFinalClick()
        }
    }

    /**
     * which is the index of the chosen item: 0 activates at once, 1 asks for a duration and 2 asks
     * for a password; any other index does nothing.
     */
    private fun handleInitialClick(which: Int) {
        when (which) {
            0 -> {
                // Activate without timer or password
                activity.strictData.apply {
                    modeType = "NONE"
                    isEnabled = true
                    timerEndTime = 0
                    passwordHash = ""
                }
                activity.saveStrictData()
                activity.refreshUi()
                Toast.makeText(activity, "Strict Mode Activated!", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                // Timer - show timer picker
                val timerPickerView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_timer_picker, null)
                val pickerDays = timerPickerView.findViewById<NumberPicker>(R.id.pickerDays)
                val pickerHours = timerPickerView.findViewById<NumberPicker>(R.id.pickerHours)
                
                // Days run 0 to 20 and hours 0 to 23, starting at one day; the pickers themselves,
                // not their values, are passed to DialogClickHandler3.
                pickerDays.minValue = 0
                pickerDays.maxValue = 20
                pickerDays.value = 1
                pickerHours.minValue = 0
                pickerHours.maxValue = 23
                pickerHours.value = 0
                
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Set Lock Duration")
                    .setView(timerPickerView)
                    .setPositiveButton("Activate", DialogClickHandler3(pickerDays, pickerHours, activity, 9))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            2 -> {
                // Password
                val editText = EditText(activity).apply {
                    hint = "Create Password (min 4 characters)"
                    // The password variation masks the typed text.
                    inputType = android.text.InputType.TYPE_CLASS_TEXT or 
                               android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    setPadding(48, 32, 48, 32)
                }
                
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Set Password")
                    .setMessage("This password will be required to deactivate Strict Mode.")
                    .setView(editText)
                    .setPositiveButton("Activate", StrictModePasswordListener(editText, activity, 2))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }

    private fun handleBreakClick() {
        // 24 * 60 * 60 * 1000 = 86400000 ms, so the end time is exactly one day from now.
        activity.strictData.forgotPasswordTimerEndTime = System.currentTimeMillis() + (24 * 60 * 60 * 1000L)
        activity.saveStrictData()
        activity.refreshUi()
        Toast.makeText(activity, "24-hour cooldown started", Toast.LENGTH_SHORT).show()
    }

    private fun handlePasswordClick() {
        activity.updateViews()
    }

    private fun handleResetClick() {
        // Reset is refused while strict mode is enabled, so learned data can only be wiped after
        // it is turned off.
        if (activity.strictData.isEnabled) {
            Toast.makeText(activity, "🚫 Cannot reset while Strict Mode is active!", Toast.LENGTH_SHORT).show()
        } else {
            // Counts the standard pages that have a learned class name; for example, with only
            // accessibility and app info learned, this gives 2 of the 5.
            val pageCount = listOf(
                activity.learnedPages.accessibilityPageClass,
                activity.learnedPages.deviceAdminPageClass,
                activity.learnedPages.appInfoPageClass,
                activity.learnedPages.timeSettingsPageClass,
                activity.learnedPages.developerOptionsPageClass
            ).count { it.isNotEmpty() }
            
            val customCount = activity.learnedPages.customBlockedPages.size
            
            MaterialAlertDialogBuilder(activity)
                .setTitle("⚠️ Reset All Learned Data")
                .setMessage("""
                    This will DELETE all learned data:
                    
                    • $pageCount standard pages
                    • $customCount custom pages
                    • All keywords
                    
                    This cannot be undone!
                """.trimIndent())
                .setPositiveButton("Reset Everything", StrictModeDialogListener(activity, 4))
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    private fun handleConfirmClick() {
        // The second confirmation hands off to mode 5, which falls through to handleFinalClick.
        MaterialAlertDialogBuilder(activity)
            .setTitle("Are you absolutely sure?")
            .setMessage("All pages and keywords will be permanently deleted.")
            .setPositiveButton("Yes, Delete All", StrictModeDialogListener(activity, 5))
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Empties every learned class, package and keyword list for all five standard pages plus the
     * custom pages. It saves them through prefsLoader, then clears SettingsStore for the
     * application context.
     */
    private fun handleFinalClick() {
        // Reset all learned data
        activity.learnedPages.apply {
            accessibilityPageClass = ""
            accessibilityPagePackage = ""
            accessibilityKeywords.clear()
            deviceAdminPageClass = ""
            deviceAdminPagePackage = ""
            deviceAdminKeywords.clear()
            appInfoPageClass = ""
            appInfoPagePackage = ""
            appInfoKeywords.clear()
            timeSettingsPageClass = ""
            timeSettingsPagePackage = ""
            timeSettingsKeywords.clear()
            developerOptionsPageClass = ""
            developerOptionsPagePackage = ""
            developerOptionsKeywords.clear()
            customBlockedPages.clear()
        }
        activity.prefsLoader.saveLearnedSettingsPages(activity.learnedPages)
        
        SettingsStore.clearAll(activity.applicationContext)
        
        activity.updateViews()
        Toast.makeText(activity, "✓ All learned data has been reset", Toast.LENGTH_LONG).show()
    }
}

/** The keyword lists are ArrayLists (the stored pages' and the editor's); this version clears them in place. */
private fun List<String>.clear() = (this as MutableList<String>).clear()
