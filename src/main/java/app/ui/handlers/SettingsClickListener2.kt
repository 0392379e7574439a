/*
 * Handles taps on the settings screen, with caseIndex choosing the action. It can close the
 * screen, open one of several settings screens, show a dialog of feature switches, toggle Auto DND
 * or Reality Sleep, or open the system language page for this app. Both toggles share one flow.
 * First they ensure notification policy access. Then they refuse to switch an enabled feature off
 * while strict mode locks it, and otherwise flip the stored flag and call refreshSettings so the
 * screen shows the new state.
 */
package app.ui.handlers

import android.content.SharedPreferences
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AISettingsActivity
import com.ralvotro.reality.ui.activity.AboutActivity
import com.ralvotro.reality.ui.activity.BlockMessagesActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity
import com.ralvotro.reality.ui.activity.ProfileActivity
import com.ralvotro.reality.ui.activity.RealityProActivity
import com.ralvotro.reality.ui.activity.ReflectionSettingsActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.SettingsActivity
import com.ralvotro.reality.ui.activity.StrictModeActivity
import app.blocker.BlockController as FeatureSettings

/**
 * Every caseIndex outside 0 to 14 falls to the app language case.
 */
class SettingsClickListener2(private val activity: SettingsActivity, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (caseIndex) {
            0 -> {
                // Back
                activity.finish()
            }
            1 -> {
                // Block Messages
                activity.startActivity(android.content.Intent(activity, BlockMessagesActivity::class.java))
            }
            2 -> {
                // Reminders
                val intent = android.content.Intent(activity, ReminderActivity::class.java).apply {
                    // OPEN_SETTINGS is passed to the reminder, schedule and Tapasya screens only,
                    // not to the other screens launched here.
                    putExtra("OPEN_SETTINGS", true)
                }
                activity.startActivity(intent)
            }
            3 -> {
                // Schedule
                val intent = android.content.Intent(activity, ScheduleListActivity::class.java).apply {
                    putExtra("OPEN_SETTINGS", true)
                }
                activity.startActivity(intent)
            }
            4 -> {
                // Strict Mode
                activity.startActivity(android.content.Intent(activity, StrictModeActivity::class.java))
            }
            5 -> {
                // About
                activity.startActivity(android.content.Intent(activity, AboutActivity::class.java))
            }
            6 -> {
                // AI Assistant Settings
                activity.startActivity(android.content.Intent(activity, AISettingsActivity::class.java))
            }
            7 -> {
                // Nightly Settings
                activity.startActivity(android.content.Intent(activity, NightlySettingsActivity::class.java))
            }
            8 -> {
                // Reflection Settings
                activity.startActivity(android.content.Intent(activity, ReflectionSettingsActivity::class.java))
            }
            9 -> {
                // Reality Pro
                activity.startActivity(android.content.Intent(activity, RealityProActivity::class.java))
            }
            10 -> {
                // The controller's prefs seed the switches, and the same controller goes to every
                // toggle listener, so the dialog reads and writes through one object.
                val controller = FeatureSettings(activity, 13)
                // The layout is inflated with a null root, so its top-level layout_ attributes are
                // not applied; the dialog hosts the view instead.
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_features, null)
                
                val swReality = dialogView.findViewById<SwitchMaterial>(R.id.switch_feature_reality_pro)
                val swAi = dialogView.findViewById<SwitchMaterial>(R.id.switch_feature_ai)
                val swTapasya = dialogView.findViewById<SwitchMaterial>(R.id.switch_feature_tapasya)
                val swReminder = dialogView.findViewById<SwitchMaterial>(R.id.switch_feature_reminder)
                val swHealth = dialogView.findViewById<SwitchMaterial>(R.id.switch_feature_health)
                
                // Load current states
                val prefs = controller.prefs as SharedPreferences
                // Missing keys read as false, so a feature never saved shows switched off. The
                // cast throws if prefs is not a SharedPreferences.
                swReality.isChecked = prefs.getBoolean("feature_reality_pro", false)
                swAi.isChecked = prefs.getBoolean("feature_ai", false)
                swTapasya.isChecked = prefs.getBoolean("feature_tapasya", false)
                swReminder.isChecked = prefs.getBoolean("feature_reminder", false)
                swHealth.isChecked = prefs.getBoolean("feature_health", false)
                
                // Listeners
                swReality.setOnCheckedChangeListener(app.ui.handlers.SettingsToggleListener(controller, swReality, activity, 0))
                // Listeners are attached only after the states are loaded, since setting isChecked
                // with a listener in place would fire it. The first three switches get
                // SettingsToggleListener with the switch and indices 0 to 2, and the last two get
                // SettingsToggleListener2 with indices 0 and 1.
                swAi.setOnCheckedChangeListener(app.ui.handlers.SettingsToggleListener(controller, swAi, activity, 1))
                swTapasya.setOnCheckedChangeListener(app.ui.handlers.SettingsToggleListener(controller, swTapasya, activity, 2))
                swReminder.setOnCheckedChangeListener(app.ui.handlers.SettingsToggleListener2(controller, activity, 0))
                swHealth.setOnCheckedChangeListener(app.ui.handlers.SettingsToggleListener2(controller, activity, 1))
                
                // Dialog with the feature switches and a "Close" button
                val builder = MaterialAlertDialogBuilder(activity, 0)
                builder.setView(dialogView)
                // A null listener means Close only dismisses the dialog; switch changes are
                // already handled by their own listeners.
                builder.setPositiveButton("Close", null)
                builder.show()
            }
            11 -> {
                // Tapasya
                val intent = android.content.Intent(activity, com.ralvotro.reality.ui.activity.TapasyaActivity::class.java).apply {
                    putExtra("OPEN_SETTINGS", true)
                }
                activity.startActivity(intent)
            }
            12 -> {
                // Auto DND
                val notificationManager = activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                // Without notification policy access, the user is sent to the system access page
                // through the activity's launcher, and nothing is toggled on this tap.
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    val intent = android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    activity.launcher.launch(intent, null)
                } else {
                    val isEnabled = activity.prefs.isAutoDndEnabled()
                    val strictData = activity.prefs.getStrictModeData()
                    // The strict mode lock only blocks turning the feature off. If it is enabled
                    // while strict mode is on and Auto DND is locked, a toast is shown. A disabled
                    // feature can still be turned on: isEnabled false saves true.
                    if (isEnabled && strictData.isEnabled && strictData.isAutoDndLocked) {
                        android.widget.Toast.makeText(activity, "Locked by Strict Mode", android.widget.Toast.LENGTH_SHORT).show()
                    } else {
                        activity.prefs.saveAutoDndEnabled(!isEnabled)
                        activity.refreshSettings()
                    }
                }
            }
            // This follows the same flow as Auto DND, but the whole case does nothing when
            // xp.SleepSupport.isAvailable() returns false.
            13 -> {
                // Reality Sleep
                if (xp.SleepSupport.isAvailable()) {
                    val notificationManager = activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
                    if (!notificationManager.isNotificationPolicyAccessGranted) {
                        val intent = android.content.Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                        activity.launcher.launch(intent, null)
                    } else {
                        val isEnabled = activity.prefs.isRealitySleepEnabled()
                        val strictData = activity.prefs.getStrictModeData()
                        // Here the lock is isRealitySleepLocked; as above, only switching the
                        // feature off is refused.
                        if (isEnabled && strictData.isEnabled && strictData.isRealitySleepLocked) {
                             android.widget.Toast.makeText(activity, "Locked by Strict Mode", android.widget.Toast.LENGTH_SHORT).show()
                        } else {
                            activity.prefs.saveRealitySleepEnabled(!isEnabled)
                            activity.refreshSettings()
                        }
                    }
                }
            }
            14 -> {
                // Profile
                activity.startActivity(android.content.Intent(activity, ProfileActivity::class.java))
            }
            else -> {
                // App language
                val intent = android.content.Intent(android.provider.Settings.ACTION_APP_LOCALE_SETTINGS).apply {
                // The package URI points the system page at this app's own language setting.
                data = android.net.Uri.parse("package:${activity.packageName}")
                }
                try {
                // On devices with no handler for this action, startActivity throws, and the catch
                // turns that into a toast.
                activity.startActivity(intent)
                } catch (e: Exception) {
                // Fallback
                android.widget.Toast.makeText(activity, "Language settings not found.", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
