package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppGroupDao {
    @Query("SELECT * FROM app_groups")
    suspend fun getAllGroups(): List<AppGroupEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(group: AppGroupEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroup(group: AppGroupEntity)

    @Delete
    suspend fun delete(group: AppGroupEntity)
}
