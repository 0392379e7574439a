package com.ralvotro.reality.data.model

/**
 * The block screen's emergency access (ClickActionListener kind 3): the uses left today out of
 * [maxUses], when they were last refilled, and until when the blocks are lifted.
 */
data class EmergencyData(
    var usesLeft: Int = 3,
    var maxUses: Int = 3,
    var lastResetTime: Long = 0L,
    var accessUntil: Long = 0L
)
