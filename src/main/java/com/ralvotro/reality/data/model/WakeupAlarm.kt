package com.ralvotro.reality.data.model

/**
 * A smart-sleep wake-up alarm, stored by SavedPreferencesLoader (wakeup_alarms). It rings at
 * hour:minute on days (Calendar day constants; every day when empty) while isEnabled, and is
 * dismissed by scanning the smart-sleep QR key. A dismissed alarm (isDismissed) is in the recycle
 * bin; repeatCount and snoozeMinutes are its ringing attempts and the pause between them.
 */
data class WakeupAlarm(
    val id: String,
    val title: String,
    val note: String,
    val hour: Int,
    val minute: Int,
    val isActive: Boolean,
    val days: List<Int>,
    val requiredQrUuid: String?,
    val isEnabled: Boolean,
    val repeatCount: Int,
    val snoozeMinutes: Int,
    val isDismissed: Boolean
)
