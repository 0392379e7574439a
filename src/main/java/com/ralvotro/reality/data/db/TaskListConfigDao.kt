package com.ralvotro.reality.data.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TaskListConfigDao {
    @Query("SELECT * FROM task_list_configs")
    suspend fun getAll(): List<TaskListConfig>
}
