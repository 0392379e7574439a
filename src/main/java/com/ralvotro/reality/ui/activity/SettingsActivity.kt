package com.ralvotro.reality.ui.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.GoogleAuthHelper
import com.ralvotro.reality.databinding.ActivitySettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The settings hub: the account, auto-DND, strict mode and the rows that open each feature's
 * settings screen.
 */
class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding
    val prefs by lazy { SavedPreferencesLoader(this) }

    // ResultDispatcher kind 4's step (refresh after the notification policy access screen), here
    // until that dispatcher is in the build.
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { refreshSettings() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // SettingsClickListener2 kind 12's step (auto-DND), here until that dispatcher is in the build.
        binding.cardAutoDnd.setOnClickListener {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.isNotificationPolicyAccessGranted) {
                launcher.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), null)
            } else {
                val isEnabled = prefs.isAutoDndEnabled()
                val strictData = prefs.getStrictModeData()
                if (isEnabled && strictData.isEnabled && strictData.isAutoDndLocked) {
                    Toast.makeText(this, "Locked by Strict Mode", Toast.LENGTH_SHORT).show()
                } else {
                    prefs.saveAutoDndEnabled(!isEnabled)
                    refreshSettings()
                }
            }
        }
        refreshSettings()
    }

    /**
     * Shows the stored state of each row: account, auto-DND, strict mode and the terminal log.
     */
    fun refreshSettings() {
        val email = GoogleAuthHelper.getSignedInEmail(this)
        binding.tvAccountTitle.text = email ?: "Google account"
        binding.tvAccountStatus.text = if (email != null) "Signed in" else "Not signed in"
        val autoDnd = prefs.isAutoDndEnabled()
        binding.switchAutoDnd.isChecked = autoDnd
        binding.tvDndStatus.text = if (autoDnd) "On during focus" else "Off"
        binding.tvStrictStatus.text = if (prefs.getStrictModeData().isEnabled) "Strict mode active" else "Strict mode off"
        binding.switchTerminalLog.isChecked =
            getSharedPreferences("reality_prefs", Context.MODE_PRIVATE).getBoolean("show_terminal_log", true)
    }
}
