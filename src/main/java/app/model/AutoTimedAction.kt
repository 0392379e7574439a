/*
 * Holds one timed rule: a title, start and end times in minutes, the packages it covers, the days
 * it repeats on, flags for the proceed option, the reminder and DND, and a mutable last-dismissed
 * stamp. Equality and hashing go by value over all nine fields, so two rules built from the same
 * data match in sets and maps.
 */
package app.model

class AutoTimedAction(
    val title: String,
    val startTimeInMins: Int,
    val endTimeInMins: Int,
    val packages: ArrayList<String>,
    val isProceedHidden: Boolean = false,
    val repeatDays: List<Int>,
    val isReminderEnabled: Boolean,
    var lastDismissedDate: Long = 0L,
    val isDndEnabled: Boolean = false
) {

    /**
     * Lists are compared by content and order, so packages [a, b] and [b, a] make two different
     * rules.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoTimedAction) return false
        if (title != other.title) return false
        if (startTimeInMins != other.startTimeInMins) return false
        if (endTimeInMins != other.endTimeInMins) return false
        if (packages != other.packages) return false
        if (isProceedHidden != other.isProceedHidden) return false
        if (repeatDays != other.repeatDays) return false
        if (isReminderEnabled != other.isReminderEnabled) return false
        if (lastDismissedDate != other.lastDismissedDate) return false
        if (isDndEnabled != other.isDndEnabled) return false

        return true
    }

    /**
     * The var lastDismissedDate feeds this hash, so changing it while the rule sits in a HashSet
     * or as a HashMap key leaves it in the wrong bucket; a new field must be added here and in
     * equals together.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + startTimeInMins.hashCode()
        result = 31 * result + endTimeInMins.hashCode()
        result = 31 * result + packages.hashCode()
        result = 31 * result + isProceedHidden.hashCode()
        result = 31 * result + repeatDays.hashCode()
        result = 31 * result + isReminderEnabled.hashCode()
        result = 31 * result + lastDismissedDate.hashCode()
        result = 31 * result + isDndEnabled.hashCode()

        return result
    }

    override fun toString(): String {
        return "AutoTimedActionItem(title=$title, startTimeInMins=$startTimeInMins, endTimeInMins=$endTimeInMins, packages=$packages, isProceedHidden=$isProceedHidden, repeatDays=$repeatDays, isReminderEnabled=$isReminderEnabled, lastDismissedDate=$lastDismissedDate, isDndEnabled=$isDndEnabled)"
    }
}
