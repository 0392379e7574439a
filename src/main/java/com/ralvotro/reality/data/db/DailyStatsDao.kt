package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DailyStatsDao {
    @Query("SELECT * FROM daily_stats")
    suspend fun getAllStats(): List<DailyStats>

    @Query("SELECT * FROM daily_stats WHERE date = :date")
    suspend fun getStatsForDate(date: String): DailyStats?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stats: DailyStats)

    /** Deletes the days before cutoffDate; yyyy-MM-dd dates compare as text in date order. */
    @Query("DELETE FROM daily_stats WHERE date < :cutoffDate")
    suspend fun deleteOldStats(cutoffDate: String)

    @Query("DELETE FROM daily_stats WHERE date = :date")
    suspend fun deleteStatsForDate(date: String)
}
