/*
 * Handles a switch on the AI settings screen by first saving the new state to preferences and then
 * acting on it. The health branch asks the activity's permission launcher for read access to
 * steps, total calories burned and sleep sessions. The widget branch sends an update broadcast to
 * every placed AI chat widget.
 */
package app.ui.handlers

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.widget.CompoundButton
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.widget.AIChatWidget

// kind 0 handles the health access switch, any other kind the widget voice switch.
class AiSettingsSwitchListener(
    val preferences: SharedPreferences,
    val activity: AISettingsActivity,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (kind) {
            0 -> {
                // The flag is saved before the availability check, so it stays true even when
                // Health Connect is unavailable or permission is later denied.
                preferences.edit().putBoolean("health_access_enabled", checked).apply()
                // Turning the switch off only clears the flag; this code revokes no permissions.
                if (checked && HealthConnectClient.getSdkStatus(activity) == HealthConnectClient.SDK_AVAILABLE) {
                    // The null second argument passes no activity launch options.
                    activity.healthPermissionLauncher.launch(
                        setOf(
                            HealthPermission.getReadPermission(StepsRecord::class),
                            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
                            HealthPermission.getReadPermission(SleepSessionRecord::class)
                        ),
                        null
                    )
                }
            }
            else -> {
                preferences.edit().putBoolean("widget_voice_auto", checked).apply()
                // The explicit intent targets only the AIChatWidget receiver.
                val widgetIntent = Intent(activity, AIChatWidget::class.java).apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    // This holds the ids of every placed instance, or an empty array when none are
                    // placed; the broadcast is sent either way.
                    val ids = AppWidgetManager
                        .getInstance(activity.application)
                        .getAppWidgetIds(ComponentName(activity.application, AIChatWidget::class.java))
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                }
                activity.sendBroadcast(widgetIntent)
            }
        }
    }
}
