package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A daily limit for one app, keyed by its package name.
 */
@Entity(tableName = "app_limits")
data class AppLimitEntity(
    @PrimaryKey val packageName: String,
    val limitInMinutes: Int,
    val isStrict: Boolean,
    val activePeriodsJson: String
)
