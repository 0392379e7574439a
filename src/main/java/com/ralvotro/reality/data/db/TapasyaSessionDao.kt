package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TapasyaSessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: TapasyaSession)

    @Delete
    suspend fun delete(session: TapasyaSession)

    /** Sessions whose startTime is in [start, end), oldest first. */
    @Query("SELECT * FROM tapasya_sessions WHERE startTime >= :start AND startTime < :end ORDER BY startTime ASC")
    suspend fun getSessionsForDay(start: Long, end: Long): List<TapasyaSession>

    @Query("SELECT * FROM tapasya_sessions WHERE sessionId = :sessionId")
    suspend fun getSessionById(sessionId: String): TapasyaSession?

    /** Deletes the sessions that started before cutoffTime. */
    @Query("DELETE FROM tapasya_sessions WHERE startTime < :cutoffTime")
    suspend fun deleteOldSessions(cutoffTime: Long)
}
