/*
 * Stores what was learned about settings screens: for each of five pages (accessibility, device
 * admin, app info, time settings, developer options) a class name, a package name and a keyword
 * list, plus a set of custom blocked pages and two counters, a last penalty time and a consecutive
 * attempt count. Most fields can be reassigned, and equality, hashing and toString walk the same
 * nineteen fields in the same order, so they must be kept in step when a field is added.
 */
package app.model

class LearnedSettingsPages {
    /**
     * Declared val with an empty initializer, so Kotlin code cannot reassign it; it still takes
     * part in equality and hashing.
     */
    val detectedSettingsPackage = ""
    /**
     * Each page is described by a class and package pair plus keywords; the five triples share
     * this layout, so a new page kind needs the same three fields added to equals, hashCode and
     * toString.
     */
    var accessibilityPageClass = ""
    var accessibilityPagePackage = ""
    /**
     * Typed as a read-only List, so callers replace the whole list rather than add to it; list
     * equality depends on order, so the same keywords in a new order count as a change.
     */
    var accessibilityKeywords: List<String> = arrayListOf()
    var deviceAdminPageClass = ""
    var deviceAdminPagePackage = ""
    var deviceAdminKeywords: List<String> = arrayListOf()
    var appInfoPageClass = ""
    var appInfoPagePackage = ""
    var appInfoKeywords: List<String> = arrayListOf()
    var timeSettingsPageClass = ""
    var timeSettingsPagePackage = ""
    var timeSettingsKeywords: List<String> = arrayListOf()
    var developerOptionsPageClass = ""
    var developerOptionsPagePackage = ""
    var developerOptionsKeywords: List<String> = arrayListOf()
    /**
     * The reference is fixed but the set itself is mutable; LinkedHashSet keeps insertion order
     * for iteration and toString, yet set equality ignores order, so {a, b} equals {b, a}.
     */
    val customBlockedPages = LinkedHashSet<String>()
    /**
     * These two counters are part of equality, so two snapshots that differ only in attempt count
     * or penalty time are not equal.
     */
    var lastPenaltyTime = 0L
    var consecutiveAttempts = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnedSettingsPages) return false

        if (detectedSettingsPackage != other.detectedSettingsPackage) return false
        if (accessibilityPageClass != other.accessibilityPageClass) return false
        if (accessibilityPagePackage != other.accessibilityPagePackage) return false
        if (accessibilityKeywords != other.accessibilityKeywords) return false
        if (deviceAdminPageClass != other.deviceAdminPageClass) return false
        if (deviceAdminPagePackage != other.deviceAdminPagePackage) return false
        if (deviceAdminKeywords != other.deviceAdminKeywords) return false
        if (appInfoPageClass != other.appInfoPageClass) return false
        if (appInfoPagePackage != other.appInfoPagePackage) return false
        if (appInfoKeywords != other.appInfoKeywords) return false
        if (timeSettingsPageClass != other.timeSettingsPageClass) return false
        if (timeSettingsPagePackage != other.timeSettingsPagePackage) return false
        if (timeSettingsKeywords != other.timeSettingsKeywords) return false
        if (developerOptionsPageClass != other.developerOptionsPageClass) return false
        if (developerOptionsPagePackage != other.developerOptionsPagePackage) return false
        if (developerOptionsKeywords != other.developerOptionsKeywords) return false
        if (customBlockedPages != other.customBlockedPages) return false
        if (lastPenaltyTime != other.lastPenaltyTime) return false
        if (consecutiveAttempts != other.consecutiveAttempts) return false

        return true
    }

    override fun hashCode(): Int {
        var result = detectedSettingsPackage.hashCode()
        result = 31 * result + accessibilityPageClass.hashCode()
        result = 31 * result + accessibilityPagePackage.hashCode()
        result = 31 * result + accessibilityKeywords.hashCode()
        result = 31 * result + deviceAdminPageClass.hashCode()
        result = 31 * result + deviceAdminPagePackage.hashCode()
        result = 31 * result + deviceAdminKeywords.hashCode()
        result = 31 * result + appInfoPageClass.hashCode()
        result = 31 * result + appInfoPagePackage.hashCode()
        result = 31 * result + appInfoKeywords.hashCode()
        result = 31 * result + timeSettingsPageClass.hashCode()
        result = 31 * result + timeSettingsPagePackage.hashCode()
        result = 31 * result + timeSettingsKeywords.hashCode()
        result = 31 * result + developerOptionsPageClass.hashCode()
        result = 31 * result + developerOptionsPagePackage.hashCode()
        result = 31 * result + developerOptionsKeywords.hashCode()
        result = 31 * result + customBlockedPages.hashCode()
        result = 31 * result + lastPenaltyTime.hashCode()
        result = 31 * result + consecutiveAttempts.hashCode()

        return result
    }

    override fun toString(): String {
        return "LearnedSettingsPages(detectedSettingsPackage=$detectedSettingsPackage, accessibilityPageClass=$accessibilityPageClass, accessibilityPagePackage=$accessibilityPagePackage, accessibilityKeywords=$accessibilityKeywords, deviceAdminPageClass=$deviceAdminPageClass, deviceAdminPagePackage=$deviceAdminPagePackage, deviceAdminKeywords=$deviceAdminKeywords, appInfoPageClass=$appInfoPageClass, appInfoPagePackage=$appInfoPagePackage, appInfoKeywords=$appInfoKeywords, timeSettingsPageClass=$timeSettingsPageClass, timeSettingsPagePackage=$timeSettingsPagePackage, timeSettingsKeywords=$timeSettingsKeywords, developerOptionsPageClass=$developerOptionsPageClass, developerOptionsPagePackage=$developerOptionsPagePackage, developerOptionsKeywords=$developerOptionsKeywords, customBlockedPages=$customBlockedPages, lastPenaltyTime=$lastPenaltyTime, consecutiveAttempts=$consecutiveAttempts)"
    }
}
