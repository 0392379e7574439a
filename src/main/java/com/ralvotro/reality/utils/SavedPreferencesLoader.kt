package com.ralvotro.reality.utils

import android.content.Context
import android.content.SharedPreferences
import app.model.AutoTimedAction
import app.model.BedtimeData
import app.model.BlockMessage
import app.model.BlockedAppConfig
import app.model.LearnedSettingsPages
import app.model.StrictModeData
import app.model.UsageLimitData
import app.model.WakeupAlarmDefaults
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvotro.reality.blockers.RealityBlocker
import xp.StringSetTypeToken

/**
 * The app's preferences store. Model objects and lists are kept as Gson JSON strings in one
 * SharedPreferences file. A getter with nothing stored returns the model's default instance.
 */
class SavedPreferencesLoader(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("saved_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getFocusModeData(): RealityBlocker.FocusModeData {
        val json = prefs.getString("focus_mode_data", null) ?: return RealityBlocker.FocusModeData()
        return gson.fromJson(json, RealityBlocker.FocusModeData::class.java)
    }

    fun saveFocusModeData(data: RealityBlocker.FocusModeData) {
        prefs.edit().putString("focus_mode_data", gson.toJson(data)).apply()
    }

    /**
     * Replaces only the selected apps of the stored focus data; the other fields keep their saved
     * values.
     */
    fun saveFocusModeSelectedApps(apps: List<String>) {
        val data = getFocusModeData()
        data.selectedApps = HashSet(apps)
        saveFocusModeData(data)
    }

    fun getStrictModeData(): StrictModeData {
        val json = prefs.getString("strict_mode_data", null) ?: return StrictModeData()
        return gson.fromJson(json, StrictModeData::class.java)
    }

    fun saveStrictModeData(data: StrictModeData) {
        prefs.edit().putString("strict_mode_data", gson.toJson(data)).apply()
    }

    fun getBedtimeData(): BedtimeData {
        val json = prefs.getString("bedtime_data", null) ?: return BedtimeData()
        return gson.fromJson(json, BedtimeData::class.java)
    }

    fun saveBedtimeData(data: BedtimeData) {
        prefs.edit().putString("bedtime_data", gson.toJson(data)).apply()
    }

    fun getUsageLimitData(): UsageLimitData {
        val json = prefs.getString("usage_limit_data", null) ?: return UsageLimitData()
        return gson.fromJson(json, UsageLimitData::class.java)
    }

    fun saveUsageLimitData(data: UsageLimitData) {
        prefs.edit().putString("usage_limit_data", gson.toJson(data)).apply()
    }

    /**
     * Configs are stored one per key, so an app package and a website domain each get their own
     * entry. With nothing stored the key is blocked in every mode.
     */
    fun getBlockedAppConfig(packageName: String): BlockedAppConfig {
        val json = prefs.getString("blocked_app_config_$packageName", null)
            ?: return BlockedAppConfig(packageName, true, true, true, true)
        return gson.fromJson(json, BlockedAppConfig::class.java)
    }

    fun updateBlockedAppConfig(config: BlockedAppConfig) {
        prefs.edit().putString("blocked_app_config_${config.packageName}", gson.toJson(config)).apply()
    }

    fun loadBlockedApps(): Set<String> {
        val json = prefs.getString("blocked_apps", null) ?: return HashSet()
        return gson.fromJson(json, StringSetTypeToken().type)
    }

    fun loadAutoFocusHoursList(): ArrayList<AutoTimedAction> {
        val json = prefs.getString("auto_focus_hours_list", null) ?: return ArrayList()
        return gson.fromJson(json, object : TypeToken<ArrayList<AutoTimedAction>>() {}.type)
    }

    fun saveAutoFocusHoursList(list: List<AutoTimedAction>) {
        prefs.edit().putString("auto_focus_hours_list", gson.toJson(list)).apply()
    }

    fun saveBlockMessages(messages: List<BlockMessage>) {
        prefs.edit().putString("block_messages", gson.toJson(messages)).apply()
    }

    fun saveLearnedSettingsPages(pages: LearnedSettingsPages) {
        prefs.edit().putString("learned_settings_pages", gson.toJson(pages)).apply()
    }

    fun saveWakeupAlarmDefaults(defaults: WakeupAlarmDefaults) {
        prefs.edit().putString("wakeup_alarm_defaults", gson.toJson(defaults)).apply()
    }

    fun saveSmartSleepEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("smart_sleep_enabled", enabled).apply()
    }

    fun isAutoDndEnabled(): Boolean = prefs.getBoolean("auto_dnd_enabled", false)

    fun saveAutoDndEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("auto_dnd_enabled", enabled).apply()
    }

    fun isRealitySleepEnabled(): Boolean = prefs.getBoolean("reality_sleep_enabled", false)

    fun saveRealitySleepEnabled(enabled: Boolean) {
        prefs.edit().putBoolean("reality_sleep_enabled", enabled).apply()
    }

    /**
     * Plain flags stored under the caller's key, e.g. "calendar_sync_auto_enabled".
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
