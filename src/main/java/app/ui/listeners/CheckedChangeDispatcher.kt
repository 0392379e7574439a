/*
 * Routes checked-state changes from several screens through one listener, using the integer kind
 * to choose how to cast the held target and how to react. Kinds 1 to 8 each name one target type,
 * and any other value treats the target as a configuration fragment. A kind that does not match
 * the target's real type fails with a cast exception when the switch is toggled, not when the
 * listener is built. Some branches save the new state, while others only refresh the UI, revert
 * the toggle or show a dialog.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast


import com.google.android.material.chip.Chip
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.BedtimeActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.SettingsActivity
import com.ralvotro.reality.ui.activity.UsageLimitActivity
import com.ralvotro.reality.utils.AlarmReschedulerHelper

import app.appearance.DialogBinding
import app.appearance.DialogCheckBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import fragments.ConfigurationFragment
import com.ralvotro.reality.utils.StrictModeGuard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both values are fixed at construction, and each callback reads kind to decide which single
 * branch runs.
 */
class CheckedChangeDispatcher(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> { // AppearanceActivity
                (target as AppearanceActivity).applyAppearance()
            }
            2 -> { // BedtimeActivity
                val activity = target as BedtimeActivity
                if (activity.isLocked) {
                    // While locked, the switch is set back to the opposite of the new value and
                    // nothing is saved or refreshed.
                    activity.binding.switchBedtime.isChecked = !isChecked
                } else {
                    // The data object is changed first, then saved, then the UI is redrawn, so the
                    // redraw sees the saved value.
                    activity.bedtimeData.isEnabled = isChecked
                    activity.prefsLoader.saveBedtimeData(activity.bedtimeData)
                    activity.updateUi()
                }
            }
            3 -> { // ReminderActivity
                val activity = target as ReminderActivity
                // apply() writes the preference in the background, and updateUi runs right after
                // without waiting for the write.
                activity.prefs.edit().putBoolean("reminders_global_enabled", isChecked).apply()
                activity.updateUi()
                // Only enabling reschedules alarms, on an IO coroutine so the main thread is not
                // blocked. Disabling schedules nothing here.
                if (isChecked) {
                    CoroutineScope(Dispatchers.IO).launch {
                        AlarmReschedulerHelper.rescheduleUpcomingSystemAlarms(activity)
                    }
                }
            }
            4 -> { // ScheduleListActivity
                (target as ScheduleListActivity).repository().saveBoolean(
                    "calendar_sync_auto_enabled", isChecked
                )
            }
            5 -> { // SettingsActivity
                (target as SettingsActivity).getSharedPreferences(
                    "reality_prefs", Context.MODE_PRIVATE
                ).edit().putBoolean("show_terminal_log", isChecked).apply()
            }
            6 -> { // UsageLimitActivity
                val activity = target as UsageLimitActivity
                // Turning the limit on is always accepted. Turning it off goes through only if
                // StrictModeGuard allows the change.
                if (isChecked || StrictModeGuard.isChangeAllowed(activity)) {
                    activity.usageData.isEnabled = isChecked
                    activity.binding.containerGlobalLimit.visibility = if (isChecked) View.VISIBLE else View.GONE
                    activity.onLimitToggled()
                } else {
                    Toast.makeText(activity, "Disabling limit locked by Strict Mode", Toast.LENGTH_SHORT).show()
                    // Re-checking the switch calls this listener again with true, which takes the
                    // allowed branch and applies the enabled state once more.
                    activity.binding.switchEnable.isChecked = true
                }
            }
            // The binding's option button is set checked whatever isChecked is, so this branch
            // never unchecks it.
            7 -> { // DialogCheckBinding
                (target as DialogCheckBinding).optionButton.isChecked = true
            }
            8 -> { // DialogBinding
                (target as DialogBinding).optionButton.isChecked = true
            }
            else -> { // ConfigurationFragment
                val fragment = target as ConfigurationFragment
                // The warning appears only when the option is enabled. Its positive button has no
                // listener, so pressing it just closes the dialog.
                if (isChecked) {
                    val ctx = fragment.requireContext()
                    AlertDialogBuilder(ctx, 0)
                        .setTitle(fragment.getString(R.string.alert))
                        .setMessage(fragment.getString(R.string.if_you_enable_this_you_won_t_be_able_to_change_configurations_such_as_adding_blocked_apps_keywords_and_more))
                        .setPositiveButton(fragment.getString(R.string.i_understand), null)
                        .show()
                }
            }
        }
    }
}
