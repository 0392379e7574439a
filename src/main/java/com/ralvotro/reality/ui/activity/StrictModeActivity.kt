package com.ralvotro.reality.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import app.model.LearnedSettingsPages
import app.model.PageType
import app.model.StrictModeData
import app.ui.handlers.StrictModeDialogListener
import app.ui.handlers.PageTypeClickListener
import app.ui.handlers.SettingsClickListener
import app.ui.handlers.StrictModeClickAction
import app.ui.handlers.StrictModeSwitchListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import com.ralvotro.reality.databinding.ActivityStrictModeSettingsBinding
import com.ralvotro.reality.databinding.DialogPasswordSetupBinding
import com.ralvotro.reality.databinding.DialogRemoveAntiUninstallBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.utils.StrictModeGuard
import java.security.MessageDigest
import java.text.DateFormat
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.reflect.KMutableProperty1

/**
 * Strict mode: activated without a lock, on a timer or with a password; while it holds, the
 * modules whose lock is on cannot be changed, and the learned settings pages (time, accessibility,
 * device admin, custom pages) and uninstall are guarded by the blocker service.
 */
class StrictModeActivity : BaseActivity() {
    lateinit var binding: ActivityStrictModeSettingsBinding
    val prefsLoader by lazy { SavedPreferencesLoader(this) }
    lateinit var strictData: StrictModeData
    lateinit var learnedPages: LearnedSettingsPages
    private var learnAction = Settings.ACTION_SETTINGS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStrictModeSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        strictData = prefsLoader.getStrictModeData()
        learnedPages = prefsLoader.getLearnedSettingsPages()
        binding.btnActivate.setOnClickListener { if (strictData.isEnabled) deactivate() else chooseLock() }
        binding.btnForgotPassword.setOnClickListener {
            MaterialAlertDialogBuilder(this).setTitle("Forgot Password")
                .setMessage("Strict Mode will end after a 24-hour cooldown.")
                .setPositiveButton("Start Cooldown", StrictModeDialogListener(this, 1))
                .setNegativeButton("Cancel", null).show()
        }
        binding.cardTimeProtection.setOnClickListener { onPageCard(learnedPages.timeSettingsPageClass, 0) }
        binding.cardAccessibilityProtection.setOnClickListener { onPageCard(learnedPages.accessibilityPageClass, 2) }
        binding.cardAdminProtection.setOnClickListener {
            promptToLearnPage(PageType.DEVICE_ADMIN, "Learn Device Admin Page",
                "Let us learn your device's Device Admin page so that Reality cannot be removed.", Settings.ACTION_SECURITY_SETTINGS)
        }
        binding.btnManageCustomItems.setOnClickListener { showCustomPages() }
        // A custom page to learn: its name, then Start (ActionClickListener kind 13) opens Settings.
        binding.btnAddCustomPage.setOnClickListener {
            val input = android.widget.EditText(this)
            MaterialAlertDialogBuilder(this).setTitle("Custom page name").setView(input)
                .setPositiveButton("Next", app.ui.handlers.StrictModePasswordListener(input, this, 1))
                .setNegativeButton("Cancel", null).show()
        }
        binding.switchAntiTimeCheat.setOnCheckedChangeListener { _, on ->
            setProtection(binding.switchAntiTimeCheat, on, StrictModeData::isTimeCheatProtectionEnabled)
        }
        binding.switchAccessibilityProtection.setOnCheckedChangeListener { _, on ->
            setProtection(binding.switchAccessibilityProtection, on, StrictModeData::isAccessibilityProtectionEnabled)
        }
        binding.switchAntiUninstall.setOnCheckedChangeListener { _, on -> setAntiUninstall(on) }
        for ((switch, flag) in lockSwitches()) {
            switch.setOnCheckedChangeListener { _, on -> setProtection(switch, on, flag) }
        }
    }

    override fun onResume() {
        super.onResume()
        strictData = prefsLoader.getStrictModeData()
        learnedPages = prefsLoader.getLearnedSettingsPages()
        // A timer or a forgot-password cooldown that has run out ends strict mode.
        if (strictData.isEnabled && strictData.modeType != "NONE" && !StrictModeGuard.isActive(strictData)) resetStrictMode()
        updateUi()
    }

    private fun lockSwitches(): List<Pair<MaterialSwitch, KMutableProperty1<StrictModeData, Boolean>>> = listOf(
        binding.switchBlocklistLock to StrictModeData::isBlocklistLocked,
        binding.switchBedtimeLock to StrictModeData::isBedtimeLocked,
        binding.switchAppLimitLock to StrictModeData::isAppLimitLocked,
        binding.switchGroupLimitLock to StrictModeData::isGroupLimitLocked,
        binding.switchScheduleLock to StrictModeData::isScheduleLocked,
        binding.switchNightlyLimitLock to StrictModeData::isNightlyLimitLocked,
        binding.switchGamificationLock to StrictModeData::isGamificationLocked,
        binding.switchAutoDndLock to StrictModeData::isAutoDndLocked,
        binding.switchCalendarLock to StrictModeData::isCalendarLocked,
        binding.switchTapasyaLock to StrictModeData::isTapasyaLocked
    )

    /** A lock or protection may always be turned on; turning it off is refused while strict mode holds. */
    private fun setProtection(switch: MaterialSwitch, on: Boolean, flag: KMutableProperty1<StrictModeData, Boolean>) {
        if (flag.get(strictData) == on) return
        if (!on && StrictModeGuard.isActive(strictData)) {
            switch.isChecked = true
            Toast.makeText(this, "🚫 Strict Mode Active: Cannot disable protection!", Toast.LENGTH_SHORT).show()
            return
        }
        flag.set(strictData, on)
        saveStrictData()
    }

    /** Anti-uninstall: turning it off while strict mode holds needs the password (and is refused on a timer). */
    private fun setAntiUninstall(on: Boolean) {
        if (strictData.isAntiUninstallEnabled == on) return
        if (on || !StrictModeGuard.isActive(strictData)) {
            strictData.isAntiUninstallEnabled = on
            saveStrictData()
            sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
            updateUi()
            return
        }
        binding.switchAntiUninstall.isChecked = true
        if (strictData.modeType != "PASSWORD") {
            Toast.makeText(this, "🚫 Strict Mode Active: Cannot disable protection!", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = DialogRemoveAntiUninstallBinding.inflate(layoutInflater)
        MaterialAlertDialogBuilder(this).setTitle("Remove Anti-Uninstall").setView(dialog.root)
            .setPositiveButton("Remove") { _, _ ->
                if (hashPassword(dialog.password.text.toString()) == strictData.passwordHash) {
                    strictData.isAntiUninstallEnabled = false
                    saveStrictData()
                    sendBroadcast(Intent("com.ralvotro.reality.refresh.anti_uninstall"))
                    updateUi()
                } else {
                    Toast.makeText(this, "Incorrect Password", Toast.LENGTH_SHORT).show()
                }
            }.setNegativeButton("Cancel", null).show()
    }

    /** No lock (0), a timer (1) or a password (2): StrictModeDialogListener kind 0. */
    private fun chooseLock() {
        MaterialAlertDialogBuilder(this).setTitle("Activate Strict Mode")
            .setItems(arrayOf("No Lock", "Timer", "Password"), StrictModeDialogListener(this, 0)).show()
    }

    /** A password lock asks for the password; a running timer refuses; otherwise strict mode ends. */
    private fun deactivate() {
        if (!StrictModeGuard.isActive(strictData)) {
            unlock()
        } else if (strictData.modeType == "TIMER") {
            Toast.makeText(this, "Strict Mode is locked until the timer ends.", Toast.LENGTH_SHORT).show()
        } else {
            val dialog = DialogPasswordSetupBinding.inflate(layoutInflater)
            MaterialAlertDialogBuilder(this).setTitle("Enter Password").setView(dialog.root)
                .setPositiveButton("Unlock", app.ui.handlers.StrictModePasswordListener(dialog.etPassword, this, 0))
                .setNegativeButton("Cancel", null).show()
        }
    }

    /** A learned page's card forgets it (refused while strict mode holds); an unlearned one starts learning it. */
    private fun onPageCard(learnedClass: String, learnCode: Int) {
        if (learnedClass.isEmpty()) {
            StrictModeClickAction(this, learnCode).invoke()
        } else if (StrictModeGuard.isActive(strictData)) {
            Toast.makeText(this, "🚫 Strict Mode Active: Cannot disable protection!", Toast.LENGTH_SHORT).show()
        } else {
            MaterialAlertDialogBuilder(this).setTitle("Delete Learning")
                .setMessage("Forget the learned page? It will no longer be protected.")
                .setPositiveButton("Delete", app.ui.handlers.DialogClickListener(StrictModeClickAction(this, learnCode + 1), 4))
                .setNegativeButton("Cancel", null).show()
        }
    }

    /** Custom pages, each with a switch that turns its blocking on or off. */
    private fun showCustomPages() {
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 16, 48, 0) }
        for (entry in learnedPages.customBlockedPages.toList()) {
            val parts = entry.split("|")
            val name = Ref.ObjectRef<String>().apply { element = parts.getOrElse(1) { "" } }
            val value = Ref.ObjectRef<String>().apply { element = parts.getOrElse(2) { "" } }
            val toggle = MaterialSwitch(this).apply { text = name.element; isChecked = parts[0] == "1" }
            toggle.setOnCheckedChangeListener(StrictModeSwitchListener(this, toggle, learnedPages.customBlockedPages, entry, name, value))
            val row = LinearLayout(this).apply { addView(toggle, LinearLayout.LayoutParams(0, -2, 1f)) }
            row.addView(Button(this).apply { text = "Delete"; setOnClickListener(SettingsClickListener(this@StrictModeActivity, name, learnedPages.customBlockedPages, entry, list, row)) })
            list.addView(row)
        }
        MaterialAlertDialogBuilder(this).setTitle("Custom Pages").setView(list)
            .setMessage(if (learnedPages.customBlockedPages.isEmpty()) "No custom pages learned yet." else null)
            .setPositiveButton("Done") { _, _ -> updateUi() }.show()
    }

    /** Explains the page to learn; Start (PageTypeClickListener) sends the user there. */
    fun promptToLearnPage(pageType: PageType, title: String, message: String, settingsAction: String) {
        learnAction = settingsAction
        MaterialAlertDialogBuilder(this).setTitle(title)
            .setMessage("$message\n\nOn the page, tap 'Confirm' in the overlay.")
            .setPositiveButton("Start", PageTypeClickListener(this, pageType, 0))
            .setNegativeButton("Cancel", null).show()
    }

    /** Asks the blocker service to learn the next settings page, and opens the settings page. */
    fun applyPageType(pageType: PageType) {
        sendBroadcast(Intent("com.ralvotro.reality.start.learning").setPackage(packageName).putExtra("page_type", pageType.name))
        try {
            startActivity(Intent(learnAction))
        } catch (e: Exception) {
            Toast.makeText(this, "Could not open Settings.", Toast.LENGTH_LONG).show()
        }
    }

    fun saveStrictData() {
        prefsLoader.saveStrictModeData(strictData)
    }

    fun updateLearnedPagesUi() = updateUi()

    fun refreshList() = updateUi()

    /** StrictModeDialogListener's name for [updateUi]. */
    fun updateViews() = updateUi()

    fun refreshUi() {
        updateUi()
    }

    /** Ends strict mode after the password was given. */
    fun unlock() {
        resetStrictMode()
        Toast.makeText(this, "Strict Mode Deactivated", Toast.LENGTH_SHORT).show()
    }

    /** Strict mode off, its timer and password cleared; the module locks keep their settings. */
    fun resetStrictMode() {
        strictData.isEnabled = false
        strictData.modeType = "NONE"
        strictData.timerEndTime = 0L
        strictData.passwordHash = ""
        strictData.forgotPasswordTimerEndTime = 0L
        saveStrictData()
        updateUi()
    }

    fun updateUi() {
        binding.switchAntiTimeCheat.isChecked = strictData.isTimeCheatProtectionEnabled
        binding.switchAccessibilityProtection.isChecked = strictData.isAccessibilityProtectionEnabled
        binding.switchAntiUninstall.isChecked = strictData.isAntiUninstallEnabled
        for ((switch, flag) in lockSwitches()) switch.isChecked = flag.get(strictData)
        val pages = learnedPages
        binding.tvTimeCheatStatus.text = pageStatus(pages.timeSettingsPageClass)
        binding.tvTimeKeywordsStatus.text = keywordStatus(pages.timeSettingsKeywords)
        binding.tvAccessibilityStatus.text = pageStatus(pages.accessibilityPageClass)
        binding.tvAccessibilityKeywordsStatus.text = keywordStatus(pages.accessibilityKeywords)
        binding.tvAdminPageStatus.text = pageStatus(pages.deviceAdminPageClass)
        binding.tvAdminKeywordsStatus.text = keywordStatus(pages.deviceAdminKeywords)
        binding.tvAdminPermissionStatus.text = if (strictData.isAntiUninstallEnabled) "Anti-Uninstall: On" else "Anti-Uninstall: Off"
        binding.tvCustomPagesCount.text = "${pages.customBlockedPages.size} custom pages"
        refreshStatus()
    }

    fun refreshStatus() {
        val active = StrictModeGuard.isActive(strictData)
        binding.tvStatusTitle.text = if (strictData.isEnabled) "Strict Mode Active" else "Strict Mode Off"
        binding.tvStatusDesc.text = when {
            !strictData.isEnabled -> "Settings can be changed freely."
            strictData.modeType == "PASSWORD" -> "Locked with a password."
            active -> "Locked until " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(strictData.timerEndTime))
            else -> "Active without a lock."
        }
        val end = if (strictData.modeType == "TIMER") strictData.timerEndTime else strictData.forgotPasswordTimerEndTime
        val left = end - System.currentTimeMillis()
        binding.tvTimerRemaining.text = if (active && left > 0) "${left / 86400000}d ${left / 3600000 % 24}h ${left / 60000 % 60}m remaining" else ""
        binding.tvTimerRemaining.visibility = if (binding.tvTimerRemaining.text.isEmpty()) View.GONE else View.VISIBLE
        binding.imgStatusIcon.setImageResource(if (strictData.isEnabled) android.R.drawable.ic_lock_lock else android.R.drawable.ic_lock_idle_lock)
        binding.btnActivate.text = if (strictData.isEnabled) "Deactivate Strict Mode" else "Activate Strict Mode"
        binding.btnForgotPassword.visibility = if (active && strictData.modeType == "PASSWORD") View.VISIBLE else View.GONE
    }

    private fun pageStatus(learnedClass: String) =
        if (learnedClass.isEmpty()) "Not learned (tap to learn)" else "Learned: " + learnedClass.substringAfterLast('.')

    private fun keywordStatus(keywords: List<String>) =
        if (keywords.isEmpty()) "No keywords" else "Keywords: " + keywords.joinToString(", ")

    companion object {
        /** Read by DialogButtonListener kind 1 (a dialog button that leaves closing to the dialog). */
        @JvmField
        var requestCode = 0

        /** The hex SHA-256 of a password; only this is stored. */
        @JvmStatic
        fun hashPassword(password: String): String =
            MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
