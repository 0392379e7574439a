package com.ralvotro.reality.ui.activity

import android.os.Bundle
import app.model.WarningData
import app.ui.handlers.BlockActivityClickListener
import app.ui.handlers.BlockCountdownTimer
import com.ralvotro.reality.databinding.DialogEmergencyModeBinding
import com.ralvotro.reality.databinding.ActivityBlockBinding
import com.ralvotro.reality.ui.base.BaseActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader
import xp.BlockerState

/**
 * The block screen the blocker service opens over a blocked app: the reason (a focus title), a
 * custom block message fitting it, and the way home.
 */
class BlockActivity : BaseActivity() {
    lateinit var binding: ActivityBlockBinding
    val prefs by lazy { SavedPreferencesLoader(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val reason = intent.getStringExtra(EXTRA_REASON).orEmpty()
        binding.tvReason.text = reason
        binding.tvMessage.text = blockMessage(reason)
        binding.btnHome.setOnClickListener(BlockActivityClickListener(this, 0))
        binding.btnEmergency.setOnClickListener { showEmergencyDialog() }
    }

    /**
     * A random stored message tagged ALL or with the reason's tag (BEDTIME, LIMIT, else FOCUS, as
     * the add-message dialog tags them), or the default warning text when none fits.
     */
    private fun blockMessage(reason: String): String {
        val tag = when {
            reason.contains("Bedtime", ignoreCase = true) -> "BEDTIME"
            reason.contains("Limit", ignoreCase = true) -> "LIMIT"
            else -> "FOCUS"
        }
        val fitting = prefs.loadBlockMessages().filter { "ALL" in it.tags || tag in it.tags }
        return fitting.randomOrNull()?.message ?: WarningData().message
    }

    /**
     * Emergency access (dialog_emergency_mode): Activate stays disabled while BlockCountdownTimer
     * counts down [EMERGENCY_WAIT_MS], then lifts the blocks for five minutes (ClickActionListener kind 3).
     */
    fun showEmergencyDialog() {
        val views = DialogEmergencyModeBinding.inflate(layoutInflater)
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(views.root).show()
        views.tvRemaining.text = "Lift the blocks for 5 minutes? Uses left today: ${prefs.getEmergencyData().usesLeft}"
        views.btnActivate.isEnabled = false
        views.btnCancel.setOnClickListener { dialog.dismiss() }
        BlockCountdownTimer(views.btnActivate, this, dialog, EMERGENCY_WAIT_MS).start()
    }

    /** Lets the blocked app through for the given minutes and closes the block screen over it. */
    fun snooze(minutes: Int) {
        intent.getStringExtra(EXTRA_PACKAGE)?.let {
            BlockerState.snoozedUntil[it] = System.currentTimeMillis() + minutes * 60_000L
        }
        finish()
    }

    companion object {
        const val EXTRA_PACKAGE = "package_name"
        const val EXTRA_REASON = "reason"

        /** The wait before emergency access; the code names no length, so ten seconds. */
        const val EMERGENCY_WAIT_MS = 10_000L

        @JvmField
        var requestCode = 0
    }
}
