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
import com.ralvotro.reality.data.CustomReminder
import xp.StringSetTypeToken

/**
 * The app's preferences store. Model objects and lists are kept as Gson JSON strings in one
 * SharedPreferences file. A getter with nothing stored returns the model's default instance.
 */
class SavedPreferencesLoader(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("saved_preferences", Context.MODE_PRIVATE)
    private val gson = Gson()

    /** The JSON stored under key read as the given type, or null when nothing is stored. */
    private fun <T> read(key: String, type: java.lang.reflect.Type): T? =
        prefs.getString(key, null)?.let { gson.fromJson<T>(it, type) }

    private fun write(key: String, value: Any) {
        prefs.edit().putString(key, gson.toJson(value)).apply()
    }

    fun getFocusModeData(): RealityBlocker.FocusModeData {
        return read("focus_mode_data", RealityBlocker.FocusModeData::class.java) ?: RealityBlocker.FocusModeData()
    }

    fun saveFocusModeData(data: RealityBlocker.FocusModeData) {
        write("focus_mode_data", data)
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
        return read("strict_mode_data", StrictModeData::class.java) ?: StrictModeData()
    }

    fun saveStrictModeData(data: StrictModeData) {
        write("strict_mode_data", data)
    }

    fun getBedtimeData(): BedtimeData {
        return read("bedtime_data", BedtimeData::class.java) ?: BedtimeData()
    }

    fun saveBedtimeData(data: BedtimeData) {
        write("bedtime_data", data)
    }

    fun getUsageLimitData(): UsageLimitData {
        return read("usage_limit_data", UsageLimitData::class.java) ?: UsageLimitData()
    }

    fun saveUsageLimitData(data: UsageLimitData) {
        write("usage_limit_data", data)
    }

    /**
     * Configs are stored one per key, so an app package and a website domain each get their own
     * entry. With nothing stored the key is blocked in every mode.
     */
    fun getBlockedAppConfig(packageName: String): BlockedAppConfig {
        return read("blocked_app_config_$packageName", BlockedAppConfig::class.java)
            ?: BlockedAppConfig(packageName, true, true, true, true)
    }

    fun updateBlockedAppConfig(config: BlockedAppConfig) {
        write("blocked_app_config_${config.packageName}", config)
    }

    fun loadBlockedApps(): Set<String> {
        return read("blocked_apps", StringSetTypeToken().type) ?: HashSet()
    }

    fun loadAutoFocusHoursList(): ArrayList<AutoTimedAction> {
        return read("auto_focus_hours_list", object : TypeToken<ArrayList<AutoTimedAction>>() {}.type) ?: ArrayList()
    }

    fun saveAutoFocusHoursList(list: List<AutoTimedAction>) {
        write("auto_focus_hours_list", list)
    }

    fun loadCustomReminders(): ArrayList<CustomReminder> {
        return read("custom_reminders", object : TypeToken<ArrayList<CustomReminder>>() {}.type) ?: ArrayList()
    }

    fun saveCustomReminders(list: List<CustomReminder>) {
        write("custom_reminders", list)
    }

    fun saveBlockMessages(messages: List<BlockMessage>) {
        write("block_messages", messages)
    }

    fun loadBlockMessages(): ArrayList<BlockMessage> {
        return read("block_messages", object : TypeToken<ArrayList<BlockMessage>>() {}.type) ?: ArrayList()
    }

    fun getLearnedSettingsPages(): LearnedSettingsPages {
        return read("learned_settings_pages", LearnedSettingsPages::class.java) ?: LearnedSettingsPages()
    }

    fun saveLearnedSettingsPages(pages: LearnedSettingsPages) {
        write("learned_settings_pages", pages)
    }

    fun saveWakeupAlarmDefaults(defaults: WakeupAlarmDefaults) {
        write("wakeup_alarm_defaults", defaults)
    }

    fun saveSmartSleepEnabled(enabled: Boolean) {
        saveBoolean("smart_sleep_enabled", enabled)
    }

    fun isAutoDndEnabled(): Boolean = prefs.getBoolean("auto_dnd_enabled", false)

    fun saveAutoDndEnabled(enabled: Boolean) {
        saveBoolean("auto_dnd_enabled", enabled)
    }

    fun isRealitySleepEnabled(): Boolean = prefs.getBoolean("reality_sleep_enabled", false)

    fun saveRealitySleepEnabled(enabled: Boolean) {
        saveBoolean("reality_sleep_enabled", enabled)
    }

    /**
     * Plain flags stored under the caller's key, e.g. "calendar_sync_auto_enabled".
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun loadWakeupAlarms(): ArrayList<com.ralvotro.reality.data.model.WakeupAlarm> {
        return read("wakeup_alarms", object : TypeToken<ArrayList<com.ralvotro.reality.data.model.WakeupAlarm>>() {}.type) ?: ArrayList()
    }

    fun saveWakeupAlarms(list: List<com.ralvotro.reality.data.model.WakeupAlarm>) {
        write("wakeup_alarms", list)
    }

    fun getEmergencyData(): com.ralvotro.reality.data.model.EmergencyData {
        return read("emergency_data", com.ralvotro.reality.data.model.EmergencyData::class.java) ?: com.ralvotro.reality.data.model.EmergencyData()
    }

    fun saveEmergencyData(data: com.ralvotro.reality.data.model.EmergencyData) {
        write("emergency_data", data)
    }

    fun isSmartSleepEnabled(): Boolean = prefs.getBoolean("smart_sleep_enabled", false)
}
