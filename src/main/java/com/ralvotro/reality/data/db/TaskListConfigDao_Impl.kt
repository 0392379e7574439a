package com.ralvotro.reality.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlin.collections.List
import kotlin.collections.MutableList

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TaskListConfigDao_Impl(
  __db: RoomDatabase,
) : TaskListConfigDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getAll(): List<TaskListConfig> {
    val _sql: String = "SELECT * FROM task_list_configs"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaskListConfig>> {
      public override fun call(): List<TaskListConfig> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfGoogleListId: Int = getColumnIndexOrThrow(_cursor, "googleListId")
          val _cursorIndexOfDisplayName: Int = getColumnIndexOrThrow(_cursor, "displayName")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _result: MutableList<TaskListConfig> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpGoogleListId: String = _cursor.getString(_cursorIndexOfGoogleListId)
            val _tmpDisplayName: String = _cursor.getString(_cursorIndexOfDisplayName)
            val _tmpDescription: String = _cursor.getString(_cursorIndexOfDescription)
            val _item: TaskListConfig = TaskListConfig(_tmpId, _tmpGoogleListId, _tmpDisplayName, _tmpDescription)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun insert(config: TaskListConfig): Long = CoroutinesRoom.execute(__db, true, Callable {
    val _values = android.content.ContentValues()
    _values.put("googleListId", config.googleListId)
    _values.put("displayName", config.displayName)
    _values.put("description", config.description)
    __db.openHelper.writableDatabase.insert("task_list_configs", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, _values)
  })

  public override suspend fun update(config: TaskListConfig): Unit = CoroutinesRoom.execute(__db, true, Callable {
    val _values = android.content.ContentValues()
    _values.put("googleListId", config.googleListId)
    _values.put("displayName", config.displayName)
    _values.put("description", config.description)
    __db.openHelper.writableDatabase.update("task_list_configs", android.database.sqlite.SQLiteDatabase.CONFLICT_ABORT, _values, "id = ?", arrayOf<Any>(config.id))
    Unit
  })

  public override suspend fun delete(config: TaskListConfig): Unit = CoroutinesRoom.execute(__db, true, Callable {
    __db.openHelper.writableDatabase.delete("task_list_configs", "id = ?", arrayOf<Any>(config.id))
    Unit
  })

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
