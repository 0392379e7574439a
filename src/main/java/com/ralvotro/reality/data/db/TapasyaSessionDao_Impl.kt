package com.ralvotro.reality.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlin.collections.List
import kotlin.collections.MutableList

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TapasyaSessionDao_Impl(
  __db: RoomDatabase,
) : TapasyaSessionDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfTapasyaSession: EntityInsertionAdapter<TapasyaSession>

  private val __deletionAdapterOfTapasyaSession: EntityDeletionOrUpdateAdapter<TapasyaSession>

  private val __preparedStmtOfDeleteOldSessions: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfTapasyaSession = object : EntityInsertionAdapter<TapasyaSession>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tapasya_sessions` (`sessionId`,`name`,`targetTimeMs`,`startTime`,`endTime`,`effectiveTimeMs`,`totalPauseMs`,`pauseLimitMs`,`wasAutoStopped`,`calendarEventId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TapasyaSession) {
        statement.bindString(1, entity.sessionId)
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.targetTimeMs)
        statement.bindLong(4, entity.startTime)
        statement.bindLong(5, entity.endTime)
        statement.bindLong(6, entity.effectiveTimeMs)
        statement.bindLong(7, entity.totalPauseMs)
        statement.bindLong(8, entity.pauseLimitMs)
        val _tmpWasAutoStopped: Int = if (entity.wasAutoStopped) 1 else 0
        statement.bindLong(9, _tmpWasAutoStopped.toLong())
        val _tmpCalendarEventId: String? = entity.calendarEventId
        if (_tmpCalendarEventId == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpCalendarEventId)
        }
      }
    }
    this.__deletionAdapterOfTapasyaSession = object : EntityDeletionOrUpdateAdapter<TapasyaSession>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `tapasya_sessions` WHERE `sessionId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TapasyaSession) {
        statement.bindString(1, entity.sessionId)
      }
    }
    this.__preparedStmtOfDeleteOldSessions = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM tapasya_sessions WHERE startTime < ?"
        return _query
      }
    }
  }

  public override suspend fun insert(session: TapasyaSession): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTapasyaSession.insert(session)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(session: TapasyaSession): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfTapasyaSession.handle(session)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteOldSessions(cutoffTime: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldSessions.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, cutoffTime)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteOldSessions.release(_stmt)
      }
    }
  })

  public override suspend fun getSessionsForDay(start: Long, end: Long): List<TapasyaSession> {
    val _sql: String = "SELECT * FROM tapasya_sessions WHERE startTime >= ? AND startTime < ? ORDER BY startTime ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, start)
    _argIndex = 2
    _statement.bindLong(_argIndex, end)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TapasyaSession>> {
      public override fun call(): List<TapasyaSession> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTargetTimeMs: Int = getColumnIndexOrThrow(_cursor, "targetTimeMs")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfEffectiveTimeMs: Int = getColumnIndexOrThrow(_cursor, "effectiveTimeMs")
          val _cursorIndexOfTotalPauseMs: Int = getColumnIndexOrThrow(_cursor, "totalPauseMs")
          val _cursorIndexOfPauseLimitMs: Int = getColumnIndexOrThrow(_cursor, "pauseLimitMs")
          val _cursorIndexOfWasAutoStopped: Int = getColumnIndexOrThrow(_cursor, "wasAutoStopped")
          val _cursorIndexOfCalendarEventId: Int = getColumnIndexOrThrow(_cursor, "calendarEventId")
          val _result: MutableList<TapasyaSession> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpSessionId: String = _cursor.getString(_cursorIndexOfSessionId)
            val _tmpName: String = _cursor.getString(_cursorIndexOfName)
            val _tmpTargetTimeMs: Long = _cursor.getLong(_cursorIndexOfTargetTimeMs)
            val _tmpStartTime: Long = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpEffectiveTimeMs: Long = _cursor.getLong(_cursorIndexOfEffectiveTimeMs)
            val _tmpTotalPauseMs: Long = _cursor.getLong(_cursorIndexOfTotalPauseMs)
            val _tmpPauseLimitMs: Long = _cursor.getLong(_cursorIndexOfPauseLimitMs)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfWasAutoStopped)
            val _tmpWasAutoStopped: Boolean = _tmp != 0
            val _tmpCalendarEventId: String?
            if (_cursor.isNull(_cursorIndexOfCalendarEventId)) {
              _tmpCalendarEventId = null
            } else {
              _tmpCalendarEventId = _cursor.getString(_cursorIndexOfCalendarEventId)
            }
            val _item: TapasyaSession = TapasyaSession(_tmpSessionId, _tmpName, _tmpTargetTimeMs, _tmpStartTime, _tmpEndTime, _tmpEffectiveTimeMs, _tmpTotalPauseMs, _tmpPauseLimitMs, _tmpWasAutoStopped, _tmpCalendarEventId)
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

  public override suspend fun getSessionById(sessionId: String): TapasyaSession? {
    val _sql: String = "SELECT * FROM tapasya_sessions WHERE sessionId = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TapasyaSession?> {
      public override fun call(): TapasyaSession? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfTargetTimeMs: Int = getColumnIndexOrThrow(_cursor, "targetTimeMs")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfEffectiveTimeMs: Int = getColumnIndexOrThrow(_cursor, "effectiveTimeMs")
          val _cursorIndexOfTotalPauseMs: Int = getColumnIndexOrThrow(_cursor, "totalPauseMs")
          val _cursorIndexOfPauseLimitMs: Int = getColumnIndexOrThrow(_cursor, "pauseLimitMs")
          val _cursorIndexOfWasAutoStopped: Int = getColumnIndexOrThrow(_cursor, "wasAutoStopped")
          val _cursorIndexOfCalendarEventId: Int = getColumnIndexOrThrow(_cursor, "calendarEventId")
          val _result: TapasyaSession?
          if (_cursor.moveToFirst()) {
            val _tmpSessionId: String = _cursor.getString(_cursorIndexOfSessionId)
            val _tmpName: String = _cursor.getString(_cursorIndexOfName)
            val _tmpTargetTimeMs: Long = _cursor.getLong(_cursorIndexOfTargetTimeMs)
            val _tmpStartTime: Long = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpEffectiveTimeMs: Long = _cursor.getLong(_cursorIndexOfEffectiveTimeMs)
            val _tmpTotalPauseMs: Long = _cursor.getLong(_cursorIndexOfTotalPauseMs)
            val _tmpPauseLimitMs: Long = _cursor.getLong(_cursorIndexOfPauseLimitMs)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfWasAutoStopped)
            val _tmpWasAutoStopped: Boolean = _tmp != 0
            val _tmpCalendarEventId: String?
            if (_cursor.isNull(_cursorIndexOfCalendarEventId)) {
              _tmpCalendarEventId = null
            } else {
              _tmpCalendarEventId = _cursor.getString(_cursorIndexOfCalendarEventId)
            }
            _result = TapasyaSession(_tmpSessionId, _tmpName, _tmpTargetTimeMs, _tmpStartTime, _tmpEndTime, _tmpEffectiveTimeMs, _tmpTotalPauseMs, _tmpPauseLimitMs, _tmpWasAutoStopped, _tmpCalendarEventId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
