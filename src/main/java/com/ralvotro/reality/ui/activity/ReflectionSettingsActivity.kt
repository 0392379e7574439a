package com.ralvotro.reality.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.BlockedAppsUsageCoroutine
import app.ui.handlers.DialogClickHandler2
import app.ui.handlers.ReflectionSettingsClickListener
import app.ui.handlers.RetentionCoroutine
import app.ui.handlers.RetentionSpinnerListener
import app.ui.handlers.XpHistoryLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.ralvotro.reality.databinding.ActivityReflectionSettingsBinding
import app.ui.handlers.ClickActionListener
import com.ralvotro.reality.databinding.DialogLevelEditorBinding
import com.ralvotro.reality.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xp.GamificationLevel
import xp.StatsRepository

/**
 * XP settings: how long the XP history is kept, deleting it, the daily screen-time limit that
 * distraction XP is measured against, and the level ladder.
 */
class ReflectionSettingsActivity : BaseActivity() {
    lateinit var binding: ActivityReflectionSettingsBinding

    private val xpPrefs by lazy { getSharedPreferences("xp_prefs", Context.MODE_PRIVATE) }
    val prefsName = "nightly_prefs"
    private val nightlyPrefs by lazy { getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReflectionSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOpenLevelEditor.setOnClickListener(ReflectionSettingsClickListener(this, 0))
        binding.btnEditLimit.setOnClickListener(ReflectionSettingsClickListener(this, 2))
        binding.btnDeleteXpData.setOnClickListener(ReflectionSettingsClickListener(this, 3))
        binding.btnSaveScreenLimit.setOnClickListener(ClickActionListener(10, this, nightlyPrefs))
        binding.spinnerRetention.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listOf("1 week", "2 weeks", "4 weeks"))
        val position = when (xpPrefs.getInt("xp_retention_days", 7)) {
            14 -> 1
            28 -> 2
            else -> 0
        }
        binding.spinnerRetention.setSelection(position, false)
        // The spinner reports its first selection on layout; the listener skips that one.
        binding.spinnerRetention.onItemSelectedListener = RetentionSpinnerListener(Ref.BooleanRef().apply { element = true }, this)
        refreshUi()
    }

    /** Shows the stored settings again: the level ladder and the screen-time limit with today's use. */
    fun refreshUi() {
        binding.llLevelTableContainer.removeAllViews()
        for (level in StatsRepository.getLevels(this)) {
            val upper = if (level.maxXp == Int.MAX_VALUE) "+" else "-${level.maxXp}"
            binding.llLevelTableContainer.addView(TextView(this).apply {
                text = "Level ${level.level}: ${level.name} (${level.minXp}$upper XP)"
            })
        }
        binding.layoutEditLimit.visibility = View.GONE
        binding.layoutViewLimit.visibility = View.VISIBLE
        val limit = nightlyPrefs.getInt("screen_time_limit_minutes", 0)
        binding.etScreenTimeLimit.setText(if (limit > 0) limit.toString() else "")
        lifecycleScope.launch(Dispatchers.IO) { BlockedAppsUsageCoroutine(this@ReflectionSettingsActivity, nightlyPrefs).run() }
    }

    /** Folds the level presets the level editor stored (level_N_name, level_N_xp) into the ladder, then redraws. */
    fun refreshLevels() {
        val levels = StatsRepository.getLevels(this)
        for ((i, old) in levels.withIndex()) {
            val name = xpPrefs.getString("level_${i + 1}_name", null) ?: old.name
            levels[i] = GamificationLevel(old.level, name, xpPrefs.getInt("level_${i + 1}_xp", old.minXp), old.maxXp)
        }
        xpPrefs.edit().putString("levels", Gson().toJson(levels)).apply()
        refreshUi()
    }

    /** Lists the days of the XP history to delete (XpHistoryLoader). */
    suspend fun loadXpHistory() = XpHistoryLoader(this).run()

    /** After the retention changed and old days were dropped: refresh and confirm. */
    fun retentionCoroutine(weeks: Int) {
        RetentionCoroutine(this, weeks, null).invokeSuspend(Unit)
    }

    /** Renames a level or changes the XP it starts at (DialogClickHandler2 kind 0, then refreshLevels). */
    fun showLevelEditor() {
        val dialog = DialogLevelEditorBinding.inflate(layoutInflater)
        val levels = StatsRepository.getLevels(this)
        dialog.spinnerLevelSelector.adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, levels.map { "Level ${it.level}" })
        MaterialAlertDialogBuilder(this).setTitle("Edit level").setView(dialog.root)
            .setPositiveButton("Save", DialogClickHandler2(dialog.spinnerLevelSelector, dialog.etLevelNameDialog, dialog.etLevelXpDialog, dialog.etLevelStreakDialog, this, 0))
            .setNegativeButton("Cancel", null).show()
    }

    companion object {
        const val initMarker = 0
        const val requestCode = 0

        /** Shows the stored screen-time limit again after a save (ClickActionListener kind 10). */
        @JvmStatic
        fun updateScreenTimeSummary(prefs: android.content.SharedPreferences, activity: ReflectionSettingsActivity) = activity.refreshUi()
    }
}
