/*
 * Warning screen settings: a message, an interval, flags for a dynamic interval, a disabled
 * proceed option and a hidden dialog, and a proceed delay in seconds.
 */
package app.model

class WarningData {
    /**
     * Every field is a val with a fixed initializer, so Kotlin code cannot change them on any
     * instance; equals then returns true for any two instances and hashCode gives one shared
     * value.
     */
    val message = "This app is currently blocked by Reality"
    val timeInterval = 300000
    val isDynamicIntervalSettingAllowed = false
    val isProceedDisabled = false
    val isWarningDialogHidden = false
    val proceedDelayInSecs = 3

    /**
     * Checks run in declaration order and return false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningData) return false

        if (message != other.message) return false
        if (timeInterval != other.timeInterval) return false
        if (isDynamicIntervalSettingAllowed != other.isDynamicIntervalSettingAllowed) return false
        if (isProceedDisabled != other.isProceedDisabled) return false
        if (isWarningDialogHidden != other.isWarningDialogHidden) return false
        if (proceedDelayInSecs != other.proceedDelayInSecs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + timeInterval.hashCode()
        result = 31 * result + isDynamicIntervalSettingAllowed.hashCode()
        result = 31 * result + isProceedDisabled.hashCode()
        result = 31 * result + isWarningDialogHidden.hashCode()
        result = 31 * result + proceedDelayInSecs.hashCode()

        return result
    }

    override fun toString(): String {
        return "WarningData(message=$message, timeInterval=$timeInterval, isDynamicIntervalSettingAllowed=$isDynamicIntervalSettingAllowed, isProceedDisabled=$isProceedDisabled, isWarningDialogHidden=$isWarningDialogHidden, proceedDelayInSecs=$proceedDelayInSecs)"
    }
}
