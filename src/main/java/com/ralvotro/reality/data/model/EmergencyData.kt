package com.ralvotro.reality.data.model

/**
 * The block screen's emergency access (ClickActionListener kind 3): the uses left today out of
 * [maxUses], when they were last refilled or used, and until when the blocks are lifted.
 */
data class EmergencyData(
    var usesLeft: Int = 3,
    var maxUses: Int = 3,
    // A new record's day starts at its creation, so the first day has maxUses uses too.
    var lastResetTime: Long = System.currentTimeMillis(),
    var accessUntil: Long = 0L
)
