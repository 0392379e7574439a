package com.ralvotro.reality.utils

import android.content.Context
import xp.BlockMode

/**
 * Answers whether strict mode lets a feature's settings change. Strict mode holds while it is
 * enabled with a mode other than "NONE"; a feature is locked then when its lock flag is set.
 */
object StrictModeGuard {
    fun isBlockLocked(context: Context, mode: BlockMode): Boolean {
        val data = SavedPreferencesLoader(context).getStrictModeData()
        if (!data.isEnabled || data.modeType == "NONE") return false
        return when (mode) {
            BlockMode.BLOCKLIST -> data.isBlocklistLocked
            BlockMode.SCHEDULE -> data.isScheduleLocked
            BlockMode.TAPASYA -> data.isTapasyaLocked
            BlockMode.BEDTIME -> data.isBedtimeLocked
        }
    }

    fun canModify(context: Context, mode: BlockMode): Boolean = !isBlockLocked(context, mode)

    /** Whether a usage limit (an app's or the global daily one) may be raised, removed or turned off. */
    fun isChangeAllowed(context: Context): Boolean = !isAppLimitLocked(context)

    /** Whether an app's usage limit may be removed. */
    fun isModificationAllowed(context: Context): Boolean = !isAppLimitLocked(context)

    /** Whether the global daily usage limit may be raised. */
    fun isUnlocked(context: Context): Boolean = !isAppLimitLocked(context)

    private fun isAppLimitLocked(context: Context): Boolean {
        val data = SavedPreferencesLoader(context).getStrictModeData()
        if (!data.isEnabled || data.modeType == "NONE") return false
        return data.isAppLimitLocked
    }
}
