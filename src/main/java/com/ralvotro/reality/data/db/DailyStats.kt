package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * XP and time totals of one day, keyed by its yyyy-MM-dd date.
 */
@Entity(tableName = "daily_stats")
data class DailyStats(
    @PrimaryKey val date: String,
    val totalXP: Int,
    val totalStudyTimeMinutes: Int,
    val totalPlannedMinutes: Int,
    val totalEffectiveMinutes: Int,
    val streak: Int,
    val level: Int,
    val breakdownJson: String
)
