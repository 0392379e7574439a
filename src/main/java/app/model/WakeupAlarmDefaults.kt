/*
 * Alarm defaults for vibration, ringtone, snooze interval and attempt count, with value equality
 * over all four.
 */
package app.model

class WakeupAlarmDefaults(
    val vibrationEnabled: Boolean = true,
    val ringtoneUri: String? = null,
    val snoozeIntervalMins: Int = 3,
    val maxAttempts: Int = 5
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WakeupAlarmDefaults) return false

        if (ringtoneUri != other.ringtoneUri) return false
        if (vibrationEnabled != other.vibrationEnabled) return false
        if (snoozeIntervalMins != other.snoozeIntervalMins) return false
        if (maxAttempts != other.maxAttempts) return false

        return true
    }

    /**
     * A null ringtone hashes as 0; with all defaults the steps give 0, 31*0+1231 = 1231, 31*1231+3
     * = 38164 and 31*38164+5 = 1183089.
     */
    override fun hashCode(): Int {
        var result = ringtoneUri?.hashCode() ?: 0
        result = 31 * result + vibrationEnabled.hashCode()
        result = 31 * result + snoozeIntervalMins.hashCode()
        result = 31 * result + maxAttempts.hashCode()

        return result
    }

    override fun toString(): String {
        return "WakeupAlarmDefaults(ringtoneUri=$ringtoneUri, vibrationEnabled=$vibrationEnabled, snoozeIntervalMins=$snoozeIntervalMins, maxAttempts=$maxAttempts)"
    }
}
