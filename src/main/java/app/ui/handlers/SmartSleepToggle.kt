package app.ui.handlers

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.healthconnect.DiaryRepository
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import kotlinx.coroutines.CoroutineScope

/**
 * The health dashboard's smart-sleep switch turned on (CheckedChangeHandler kind 0): with Health
 * Connect's sleep access it stores smart sleep on and reloads the dashboard; without it the switch
 * goes back off and a dialog asks for it (smartSleepPermissionLauncher, whose result is ResultDispatcher
 * kind 2), or "Later" (ClickActionListener kind 4).
 */
fun SmartSleepToggle(activity: HealthDashboardActivity, preferences: SavedPreferencesLoader): suspend CoroutineScope.() -> Unit = {
    if (DiaryRepository(activity).hasPermissions()) {
        preferences.saveSmartSleepEnabled(true)
        activity.loadHealthData()
    } else {
        activity.binding.smartSleepSwitch.isChecked = false
        val dialog = AlertDialog.Builder(activity).setTitle("Smart Sleep")
            .setMessage("Smart Sleep needs Health Connect's sleep access.")
            .setPositiveButton("Grant Access", null).setNegativeButton("Later", null).show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { dialog.dismiss(); activity.smartSleepPermissionLauncher.launch(activity.permissions) }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(ClickActionListener(4, dialog, activity))
    }
}
