/*
 * Mutable bedtime settings: an on switch, start and end times in minutes after midnight and a set
 * of blocked package names, compared and hashed by value.
 */
package app.model

class BedtimeData {
    var isEnabled = false
    var startTimeInMins = 22 * 60  // 22:00
    var endTimeInMins = 7 * 60      // 07:00
    var blockedApps = HashSet<String>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BedtimeData) return false

        if (isEnabled != other.isEnabled) return false
        if (startTimeInMins != other.startTimeInMins) return false
        if (endTimeInMins != other.endTimeInMins) return false
        if (blockedApps != other.blockedApps) return false

        return true
    }

    /**
     * With the defaults the steps are 1237 for false, 31*1237+1320 = 39667, 31*39667+420 =
     * 1230097, and 31*1230097+0 for the empty set = 38133007.
     */
    override fun hashCode(): Int {
        var result = isEnabled.hashCode()
        result = 31 * result + startTimeInMins.hashCode()
        result = 31 * result + endTimeInMins.hashCode()
        result = 31 * result + blockedApps.hashCode()

        return result
    }

    override fun toString(): String {
        return "BedtimeData(isEnabled=$isEnabled, startTimeInMins=$startTimeInMins, endTimeInMins=$endTimeInMins, blockedApps=$blockedApps)"
    }
}
