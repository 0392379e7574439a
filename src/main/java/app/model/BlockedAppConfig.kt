/*
 * Per-package blocking choices for four modes (focus, auto focus, bedtime and calendar), compared
 * and hashed by value.
 */
package app.model

class BlockedAppConfig(
    val packageName: String,
    val blockInFocus: Boolean,
    val blockInAutoFocus: Boolean,
    val blockInBedtime: Boolean,
    val blockInCalendar: Boolean,
) {
    /**
     * Two configs for the same package with any flag different are unequal, so a HashSet of these
     * can hold more than one entry for a single packageName.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedAppConfig) return false

        if (packageName != other.packageName) return false
        if (blockInFocus != other.blockInFocus) return false
        if (blockInAutoFocus != other.blockInAutoFocus) return false
        if (blockInBedtime != other.blockInBedtime) return false
        if (blockInCalendar != other.blockInCalendar) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, mixing all five fields in
     * declaration order.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + blockInFocus.hashCode()
        result = 31 * result + blockInAutoFocus.hashCode()
        result = 31 * result + blockInBedtime.hashCode()
        result = 31 * result + blockInCalendar.hashCode()

        return result
    }

    override fun toString(): String {
        return "BlockedAppConfig(packageName=$packageName, blockInFocus=$blockInFocus, blockInAutoFocus=$blockInAutoFocus, blockInBedtime=$blockInBedtime, blockInCalendar=$blockInCalendar)"
    }
}
