package com.ralvotro.reality.data.db

import androidx.room.RoomDatabase

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NightlyDao_Impl(
  __db: RoomDatabase,
) : NightlyDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
