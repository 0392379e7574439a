/*
 * Saves a settings switch into the block controller's preferences, under feature_reminder for mode
 * 0 and feature_health otherwise, then refreshes the settings screen.
 */
package app.ui.handlers

import android.content.SharedPreferences
import android.widget.CompoundButton
import app.blocker.BlockController
import com.ralvotro.reality.ui.activity.SettingsActivity

class SettingsToggleListener2(private val featureManager: BlockController, private val activity: SettingsActivity, private val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                (featureManager.prefs as SharedPreferences).edit().putBoolean("feature_reminder", isChecked).apply()
                activity.refreshSettings()
            }
            else -> {
                (featureManager.prefs as SharedPreferences).edit().putBoolean("feature_health", isChecked).apply()
                activity.refreshSettings()
            }
        }
    }
}
