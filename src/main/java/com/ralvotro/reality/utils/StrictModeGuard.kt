package com.ralvotro.reality.utils

import android.content.Context
import app.model.StrictModeData
import java.util.Calendar
import xp.BlockMode

/**
 * Answers whether strict mode lets a feature's settings change. Strict mode holds while it is
 * enabled with a password (until a forgot-password cooldown has run out) or with a timer that has
 * not run out; an expired timer ends it. A feature is locked then when its lock flag is set.
 */
object StrictModeGuard {
    /** Whether strict mode holds for the stored data at the given time. */
    fun isActive(data: StrictModeData, now: Long = System.currentTimeMillis()): Boolean {
        if (!data.isEnabled) return false
        return when (data.modeType) {
            "PASSWORD" -> data.forgotPasswordTimerEndTime == 0L || now < data.forgotPasswordTimerEndTime
            "TIMER" -> now < data.timerEndTime
            else -> false
        }
    }

    fun isActive(context: Context): Boolean = isActive(SavedPreferencesLoader(context).getStrictModeData())

    fun isBlockLocked(context: Context, mode: BlockMode): Boolean {
        val data = SavedPreferencesLoader(context).getStrictModeData()
        if (!isActive(data)) return false
        return when (mode) {
            BlockMode.BLOCKLIST -> data.isBlocklistLocked
            BlockMode.SCHEDULE -> data.isScheduleLocked
            BlockMode.TAPASYA -> data.isTapasyaLocked
            BlockMode.BEDTIME -> data.isBedtimeLocked
        }
    }

    fun canModify(context: Context, mode: BlockMode): Boolean = !isBlockLocked(context, mode)

    /** Whether a feature's settings may be edited now: not locked, or within the daily 00:00-00:10 window. */
    fun isUnlocked(context: Context, mode: BlockMode): Boolean {
        val now = Calendar.getInstance()
        return !isBlockLocked(context, mode) || (now.get(Calendar.HOUR_OF_DAY) == 0 && now.get(Calendar.MINUTE) < 10)
    }

    /** Whether a usage limit (an app's or the global daily one) may be raised, removed or turned off. */
    fun isChangeAllowed(context: Context): Boolean = !isAppLimitLocked(context)

    /** Whether an app's usage limit may be removed. */
    fun isModificationAllowed(context: Context): Boolean = !isAppLimitLocked(context)

    /** Whether the global daily usage limit may be raised. */
    fun isUnlocked(context: Context): Boolean = !isAppLimitLocked(context)

    private fun isAppLimitLocked(context: Context): Boolean {
        val data = SavedPreferencesLoader(context).getStrictModeData()
        return isActive(data) && data.isAppLimitLocked
    }
}
