/*
 * Reacts to settings switches by type. Types 0 to 2 turn a paid feature flag on or off, and any
 * other type enables or disables one wakeup alarm. The three feature types share one gate: turning
 * a feature on without the pro unlock resets the switch and opens the upgrade screen, while
 * turning it off is always stored. The constructor slots change meaning with type, so the alarm
 * branch reads the activity from switchView and the alarm from ownerActivity.
 */
package app.ui.handlers

import android.content.Intent
import android.content.SharedPreferences
import android.view.KeyEvent
import android.widget.CompoundButton
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.RealityProActivity
import com.ralvotro.reality.ui.activity.SettingsActivity
import com.ralvotro.reality.ui.activity.SmartSleepActivity
import app.blocker.BlockController
import app.notify.NotificationUtil

class SettingsToggleListener(private val featureManager: Any?, private val switchView: KeyEvent.Callback, private val ownerActivity: Any?, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> { 
                val blocker = featureManager as BlockController
                val activity = ownerActivity as SettingsActivity
                // If switchView is the button this listener is attached to, resetting it fires the
                // listener again with false, which stores false and refreshes the settings.
                if (isChecked && !blocker.isProUnlocked()) {
                    (switchView as com.google.android.material.switchmaterial.SwitchMaterial).isChecked = false
                    activity.startActivity(Intent(activity, RealityProActivity::class.java))
                } else {
                    (blocker.prefs as SharedPreferences).edit().putBoolean("feature_reality_pro", isChecked).apply()
                    activity.refreshSettings()
                }
            }
            1 -> { 
                val blocker = featureManager as BlockController
                val activity = ownerActivity as SettingsActivity
                if (isChecked && !blocker.isProUnlocked()) {
                    (switchView as com.google.android.material.switchmaterial.SwitchMaterial).isChecked = false
                    activity.startActivity(Intent(activity, RealityProActivity::class.java))
                } else {
                    (blocker.prefs as SharedPreferences).edit().putBoolean("feature_ai", isChecked).apply()
                    activity.refreshSettings()
                }
            }
            2 -> { 
                val blocker = featureManager as BlockController
                val activity = ownerActivity as SettingsActivity
                if (isChecked && !blocker.isProUnlocked()) {
                    (switchView as com.google.android.material.switchmaterial.SwitchMaterial).isChecked = false
                    activity.startActivity(Intent(activity, RealityProActivity::class.java))
                } else {
                    (blocker.prefs as SharedPreferences).edit().putBoolean("feature_tapasya", isChecked).apply()
                    activity.refreshSettings()
                }
            }
            else -> { 
                val loader = featureManager as com.ralvotro.reality.utils.SavedPreferencesLoader
                val activity = switchView as SmartSleepActivity
                val alarm = ownerActivity as WakeupAlarm
                
                // The alarm is matched by id against a freshly loaded list; if no stored alarm has
                // that id, nothing is saved or refreshed.
                val alarms = loader.loadWakeupAlarms()
                val index = alarms.indexOfFirst { it.id == alarm.id }
                if (index != -1) {
                    // Only the enabled flag changes; the whole list is saved back before
                    // notifications are refreshed.
                    alarms[index] = alarms[index].copy(isEnabled = isChecked)
                    loader.saveWakeupAlarms(alarms)
                    NotificationUtil.refresh(activity)
                }
            }
        }
    }
}
