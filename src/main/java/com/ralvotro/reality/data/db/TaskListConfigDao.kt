package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskListConfigDao {
    @Query("SELECT * FROM task_list_configs")
    suspend fun getAll(): List<TaskListConfig>

    @Insert
    suspend fun insert(config: TaskListConfig): Long

    @Update
    suspend fun update(config: TaskListConfig)

    @Delete
    suspend fun delete(config: TaskListConfig)
}
