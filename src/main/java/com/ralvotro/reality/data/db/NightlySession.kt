package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The nightly review of one day, keyed by its date. endTime stays null until the review ends.
 */
@Entity(tableName = "nightly_sessions")
data class NightlySession(
    @PrimaryKey val date: String,
    val startTime: Long,
    val endTime: Long?,
    val totalXP: Int,
    val status: Int,
    val diaryDocId: String?,
    val planDocId: String?,
    val reportPdfId: String?,
    val isPlanVerified: Boolean,
    val reflectionXp: Int,
    val reportContent: String?
)
