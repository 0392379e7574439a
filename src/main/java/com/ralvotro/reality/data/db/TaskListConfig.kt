package com.ralvotro.reality.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A task list the app reads, with the id it has in the remote task service.
 */
@Entity(tableName = "task_list_configs")
data class TaskListConfig(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val googleListId: String,
    val displayName: String,
    val description: String
)
