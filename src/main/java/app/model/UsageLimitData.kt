/*
 * Usage limit settings: an on switch, an overall limit in minutes, used time, per-package limits
 * and usages, and the time of the last reset, all compared by value.
 */
package app.model

class UsageLimitData {
    var isEnabled = false
    /**
     * The default of 180 minutes is three hours.
     */
    var limitInMinutes = 180
    val usedTimeInMillis = 0L
    val appLimits = HashMap<String, Int>()
    val appUsages = HashMap<String, Long>()
    /**
     * Set from the clock when the object is built and part of equality, so two fresh instances are
     * equal only if they were created in the same millisecond.
     */
    val lastResetDate = System.currentTimeMillis()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageLimitData) return false

        if (isEnabled != other.isEnabled) return false
        if (limitInMinutes != other.limitInMinutes) return false
        if (usedTimeInMillis != other.usedTimeInMillis) return false
        // HashMap equality compares entries regardless of insertion order, so the same package
        // limits added in any order match.
        if (appLimits != other.appLimits) return false
        if (appUsages != other.appUsages) return false
        if (lastResetDate != other.lastResetDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + limitInMinutes.hashCode()
        result = 31 * result + usedTimeInMillis.hashCode()
        result = 31 * result + appLimits.hashCode()
        result = 31 * result + appUsages.hashCode()
        result = 31 * result + lastResetDate.hashCode()

        return result
    }

    override fun toString(): String {
        return "UsageLimitData(isEnabled=$isEnabled, limitInMinutes=$limitInMinutes, usedTimeInMillis=$usedTimeInMillis, appLimits=$appLimits, appUsages=$appUsages, lastResetDate=$lastResetDate)"
    }
}
