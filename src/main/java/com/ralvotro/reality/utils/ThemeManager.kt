package com.ralvotro.reality.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.ralvotro.reality.R
import xp.AccentColor

/**
 * The app's theme colours as screens read them, e.g. a row's status text, and the appearance the
 * editor stores (prefs "appearance"): the light/dark/system mode, the accent and a colour set per
 * mode, which every BaseActivity applies.
 */
object ThemeManager {
    /** The editable colours, by the field name of their hex input. */
    val COLOR_FIELDS = listOf("app_bg", "popup_bg", "primary_text", "secondary_text", "mode_page_bg",
        "mode_card_bg", "mode_card_stroke", "mode_user_bubble", "mode_ai_bubble", "mode_success",
        "mode_warning", "mode_error")
    private val DEFAULTS = mapOf(
        "light" to "#FFFFFF #FFFFFF #111111 #555555 #F5F5F5 #FFFFFF #DDDDDD #3D5AFE #EEEEEE #2E7D32 #F57C00 #D32F2F",
        "dark" to "#121212 #1E1E1E #FFFFFF #AAAAAA #121212 #1E1E1E #333333 #3D5AFE #2A2A2A #66BB6A #FFB74D #EF5350"
    ).mapValues { COLOR_FIELDS.zip(it.value.split(" ")).toMap() }

    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("appearance", Context.MODE_PRIVATE)

    /** The stored hex of a colour field in mode "light" or "dark", or its default. */
    fun getColor(context: Context, mode: String, field: String): String =
        prefs(context).getString("${mode}_$field", null) ?: DEFAULTS.getValue(mode).getValue(field)

    fun getAccent(context: Context): AccentColor =
        prefs(context).getString("accent", null)?.let { AccentColor.valueOf(it) } ?: AccentColor.BLUE

    fun resetToDefaults(context: Context) = prefs(context).edit().clear().apply()

    /** Before the activity's onCreate: the stored light, dark or system mode. */
    fun applyNightMode(activity: AppCompatActivity) {
        activity.delegate.localNightMode = when (prefs(activity).getString("chip_group_mode", null)) {
            "mode_light" -> AppCompatDelegate.MODE_NIGHT_NO
            "mode_dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    /** After the activity's onCreate: the accent as the theme's colorPrimary. */
    fun applyAccent(activity: AppCompatActivity) = activity.theme.applyStyle(getAccent(activity).overlay, true)

    fun modeOf(context: Context): String =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"

    /** The app background of the current mode; black in dark mode with AMOLED on. */
    fun getBackgroundColor(context: Context): Int {
        val mode = modeOf(context)
        if (mode == "dark" && prefs(context).getBoolean("switch_amoled", false)) return Color.BLACK
        return Color.parseColor(getColor(context, mode, "app_bg"))
    }

    fun getErrorColor(context: Context): Int = ContextCompat.getColor(context, R.color.status_error)

    fun getWarningColor(context: Context): Int = ContextCompat.getColor(context, R.color.status_warning)
}
