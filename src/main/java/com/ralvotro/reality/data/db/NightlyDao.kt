package com.ralvotro.reality.data.db

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

/**
 * Access to nightly_sessions and nightly_steps. No caller queries them yet.
 */
@Dao
interface NightlyDao {
    suspend fun getStep(date: String, stepId: Int): NightlyStep?

    fun observeSteps(date: String): Flow<List<NightlyStep>>

    /** Makes sure the session row exists, then inserts or replaces the step. */
    suspend fun saveStep(step: NightlyStep)

    suspend fun getSession(date: String): NightlySession?

    suspend fun setDiaryDocId(date: String, docId: String?)

    suspend fun setPlanDocId(date: String, docId: String?)

    suspend fun getAvailableDates(): List<String>

    /** Deletes the steps and sessions of days before [date]. */
    suspend fun deleteBefore(date: String)
}
