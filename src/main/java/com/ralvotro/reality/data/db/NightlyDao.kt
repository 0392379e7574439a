package com.ralvotro.reality.data.db

import androidx.room.Dao

/**
 * Access to nightly_sessions and nightly_steps. No caller queries them yet.
 */
@Dao
interface NightlyDao
