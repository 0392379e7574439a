package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A group of apps sharing one usage limit. packageNamesJson and activePeriodsJson are stored as
 * text exactly as the caller built them.
 */
@Entity(tableName = "app_groups")
data class AppGroupEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val limitInMinutes: Int,
    val packageNamesJson: String,
    val isStrict: Boolean,
    val createdTime: Long = System.currentTimeMillis(),
    val activePeriodsJson: String
)
