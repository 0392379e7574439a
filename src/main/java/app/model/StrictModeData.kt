/*
 * Holds strict mode state: whether it is on, a mode type string, a timer end, a stored password
 * hash and a forgot-password timer end, followed by seventeen per-feature flags that mark modules
 * as locked or protections as enabled. Only the first three values come from the constructor, with
 * defaults; the rest start from fixed initializers. Equality, hashing and toString cover all
 * twenty-three fields in one fixed order, so a field added without touching all three breaks the
 * rule that equal objects give equal hashes.
 */
package app.model

class StrictModeData(

    var isEnabled: Boolean = false,
    var modeType: String = "NONE",
    var timerEndTime: Long = 0L
) {
    /**
     * Only a hash is kept here; equality compares it as plain text, so two objects match on this
     * field only when the stored strings are identical.
     */
    var passwordHash: String = ""
    /**
     * A val starting at 0L, so Kotlin code cannot update it after construction.
     */
    val lastVerifyDate: Long = 0L
    var forgotPasswordTimerEndTime: Long = 0L

    // Logic for individual modules locking
    var isBlocklistLocked: Boolean = true
    var isBedtimeLocked: Boolean = true
    var isAppLimitLocked: Boolean = true
    var isGroupLimitLocked: Boolean = true
    var isScheduleLocked: Boolean = true
    var isNightlyLimitLocked: Boolean = true
    var isGamificationLocked: Boolean = true
    /**
     * Unlike the lock flags around it, the anti-uninstall, app info, accessibility and grayscale
     * flags start false, while time-cheat protection starts true.
     */
    var isAntiUninstallEnabled: Boolean = false
    /**
     * isAppInfoProtectionEnabled, isEmergencyLocked, isRealitySleepLocked and isGrayscaleEnabled
     * are vals, so Kotlin code cannot reassign them, while the neighbouring flags can be switched.
     */
    val isAppInfoProtectionEnabled: Boolean = false
    var isTimeCheatProtectionEnabled: Boolean = true
    val isEmergencyLocked: Boolean = true
    var isAutoDndLocked: Boolean = true
    val isRealitySleepLocked: Boolean = true
    var isAccessibilityProtectionEnabled: Boolean = false
    var isCalendarLocked: Boolean = true  // Separate Calendar lock
    val isGrayscaleEnabled: Boolean = false
    var isTapasyaLocked: Boolean = true // Tapasya - locked by default

    /**
     * A single differing flag makes two objects unequal; the checks return at the first mismatch,
     * starting with isEnabled.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrictModeData) return false

        if (isEnabled != other.isEnabled) return false
        if (modeType != other.modeType) return false
        if (timerEndTime != other.timerEndTime) return false
        if (passwordHash != other.passwordHash) return false
        if (lastVerifyDate != other.lastVerifyDate) return false
        if (forgotPasswordTimerEndTime != other.forgotPasswordTimerEndTime) return false
        if (isBlocklistLocked != other.isBlocklistLocked) return false
        if (isBedtimeLocked != other.isBedtimeLocked) return false
        if (isAppLimitLocked != other.isAppLimitLocked) return false
        if (isGroupLimitLocked != other.isGroupLimitLocked) return false
        if (isScheduleLocked != other.isScheduleLocked) return false
        if (isNightlyLimitLocked != other.isNightlyLimitLocked) return false
        if (isGamificationLocked != other.isGamificationLocked) return false
        if (isAntiUninstallEnabled != other.isAntiUninstallEnabled) return false
        if (isAppInfoProtectionEnabled != other.isAppInfoProtectionEnabled) return false
        if (isTimeCheatProtectionEnabled != other.isTimeCheatProtectionEnabled) return false
        if (isEmergencyLocked != other.isEmergencyLocked) return false
        if (isAutoDndLocked != other.isAutoDndLocked) return false
        if (isRealitySleepLocked != other.isRealitySleepLocked) return false
        if (isAccessibilityProtectionEnabled != other.isAccessibilityProtectionEnabled) return false
        if (isCalendarLocked != other.isCalendarLocked) return false
        if (isGrayscaleEnabled != other.isGrayscaleEnabled) return false
        if (isTapasyaLocked != other.isTapasyaLocked) return false

        return true
    }

    /**
     * Booleans hash to 1231 for true and 1237 for false, and 31 raised to any power is odd, so
     * flipping any one flag always changes the result; the 31 multiplier also makes field order
     * matter.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + modeType.hashCode()
        result = 31 * result + timerEndTime.hashCode()
        result = 31 * result + passwordHash.hashCode()
        result = 31 * result + lastVerifyDate.hashCode()
        result = 31 * result + forgotPasswordTimerEndTime.hashCode()
        result = 31 * result + isBlocklistLocked.hashCode()
        result = 31 * result + isBedtimeLocked.hashCode()
        result = 31 * result + isAppLimitLocked.hashCode()
        result = 31 * result + isGroupLimitLocked.hashCode()
        result = 31 * result + isScheduleLocked.hashCode()
        result = 31 * result + isNightlyLimitLocked.hashCode()
        result = 31 * result + isGamificationLocked.hashCode()
        result = 31 * result + isAntiUninstallEnabled.hashCode()
        result = 31 * result + isAppInfoProtectionEnabled.hashCode()
        result = 31 * result + isTimeCheatProtectionEnabled.hashCode()
        result = 31 * result + isEmergencyLocked.hashCode()
        result = 31 * result + isAutoDndLocked.hashCode()
        result = 31 * result + isRealitySleepLocked.hashCode()
        result = 31 * result + isAccessibilityProtectionEnabled.hashCode()
        result = 31 * result + isCalendarLocked.hashCode()
        result = 31 * result + isGrayscaleEnabled.hashCode()
        result = 31 * result + isTapasyaLocked.hashCode()

        return result
    }

    override fun toString(): String {
        return "StrictModeData(isEnabled=$isEnabled, modeType=$modeType, timerEndTime=$timerEndTime, passwordHash=$passwordHash, lastVerifyDate=$lastVerifyDate, forgotPasswordTimerEndTime=$forgotPasswordTimerEndTime, isBlocklistLocked=$isBlocklistLocked, isBedtimeLocked=$isBedtimeLocked, isAppLimitLocked=$isAppLimitLocked, isGroupLimitLocked=$isGroupLimitLocked, isScheduleLocked=$isScheduleLocked, isNightlyLimitLocked=$isNightlyLimitLocked, isGamificationLocked=$isGamificationLocked, isAntiUninstallEnabled=$isAntiUninstallEnabled, isAppInfoProtectionEnabled=$isAppInfoProtectionEnabled, isTimeCheatProtectionEnabled=$isTimeCheatProtectionEnabled, isEmergencyLocked=$isEmergencyLocked, isAutoDndLocked=$isAutoDndLocked, isRealitySleepLocked=$isRealitySleepLocked, isAccessibilityProtectionEnabled=$isAccessibilityProtectionEnabled, isCalendarLocked=$isCalendarLocked, isGrayscaleEnabled=$isGrayscaleEnabled, isTapasyaLocked=$isTapasyaLocked)"
    }
}
