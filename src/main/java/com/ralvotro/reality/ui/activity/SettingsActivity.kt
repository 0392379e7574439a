package com.ralvotro.reality.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.GoogleAuthHelper
import app.ui.handlers.ResultDispatcher
import app.ui.handlers.SettingsClickListener2
import app.ui.listeners.CheckedChangeDispatcher
import com.ralvotro.reality.R
import com.ralvotro.reality.databinding.ActivitySettingsBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

/**
 * The settings hub: the account, auto-DND, Reality Sleep, strict mode, the feature switches and the
 * rows that open each feature's settings screen.
 */
class SettingsActivity : BaseActivity() {
    lateinit var binding: ActivitySettingsBinding
    val prefs by lazy { SavedPreferencesLoader(this) }

    /** The notification policy access screen's result: ResultDispatcher kind 4 refreshes. */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultDispatcher(this, 4).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each row's SettingsClickListener2 kind; the last five rows are looked up by the ids
        // ResourceIds gives them (the binding has no field for them).
        listOf(binding.cardBlockMessages to 1, binding.cardSettingsReminders to 2, binding.cardSettingsCalendar to 3,
            binding.cardStrictMode to 4, binding.cardAbout to 5, binding.cardAiSettings to 6, binding.cardNightlySettings to 7,
            binding.cardReflectionSettings to 8, binding.cardTapasyaSettings to 11, binding.cardAutoDnd to 12, binding.cardAccount to 14,
            findViewById<View>(R.id.btn_back) to 0, findViewById<View>(R.id.card_reality_pro_verification) to 9,
            findViewById<View>(R.id.card_features) to 10, findViewById<View>(R.id.card_reality_sleep) to 13,
            findViewById<View>(R.id.card_language) to 15)
            .forEach { (view, kind) -> view.setOnClickListener(SettingsClickListener2(this, kind)) }
        binding.switchTerminalLog.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 5))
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
        findViewById<TextView>(R.id.tv_reality_sleep_status).text = if (prefs.isRealitySleepEnabled()) "Reality Sleep on" else "Reality Sleep off"
        binding.tvStrictStatus.text = if (prefs.getStrictModeData().isEnabled) "Strict mode active" else "Strict mode off"
        binding.switchTerminalLog.isChecked =
            getSharedPreferences("reality_prefs", Context.MODE_PRIVATE).getBoolean("show_terminal_log", true)
    }
}
