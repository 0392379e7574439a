package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * One step of a nightly review. sessionDate refers to NightlySession.date.
 */
@Entity(
    tableName = "nightly_steps",
    primaryKeys = ["sessionDate", "stepId"],
    foreignKeys = [
        ForeignKey(
            entity = NightlySession::class,
            parentColumns = ["date"],
            childColumns = ["sessionDate"]
        )
    ],
    indices = [Index("sessionDate")]
)
data class NightlyStep(
    val sessionDate: String,
    val stepId: Int,
    val status: Int,
    val details: String?,
    val resultJson: String?,
    val linkUrl: String?,
    val updatedAt: Long
)
