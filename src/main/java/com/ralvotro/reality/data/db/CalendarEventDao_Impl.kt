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
public class CalendarEventDao_Impl(
  __db: RoomDatabase,
) : CalendarEventDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfCalendarEvent: EntityInsertionAdapter<CalendarEvent>

  private val __updateAdapterOfCalendarEvent: EntityDeletionOrUpdateAdapter<CalendarEvent>

  private val __preparedStmtOfDeleteOldEvents: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCalendarEvent = object : EntityInsertionAdapter<CalendarEvent>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `calendar_events` (`eventId`,`title`,`startTime`,`endTime`,`calendarId`,`isEnabled`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CalendarEvent) {
        statement.bindString(1, entity.eventId)
        statement.bindString(2, entity.title)
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        statement.bindString(5, entity.calendarId)
        val _tmpIsEnabled: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(6, _tmpIsEnabled.toLong())
      }
    }
    this.__updateAdapterOfCalendarEvent = object : EntityDeletionOrUpdateAdapter<CalendarEvent>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `calendar_events` SET `eventId` = ?,`title` = ?,`startTime` = ?,`endTime` = ?,`calendarId` = ?,`isEnabled` = ? WHERE `eventId` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CalendarEvent) {
        statement.bindString(1, entity.eventId)
        statement.bindString(2, entity.title)
        statement.bindLong(3, entity.startTime)
        statement.bindLong(4, entity.endTime)
        statement.bindString(5, entity.calendarId)
        val _tmpIsEnabled: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(6, _tmpIsEnabled.toLong())
        statement.bindString(7, entity.eventId)
      }
    }
    this.__preparedStmtOfDeleteOldEvents = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM calendar_events WHERE endTime < ?"
        return _query
      }
    }
  }

  public override suspend fun insertEvents(events: List<CalendarEvent>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCalendarEvent.insert(events)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateEvent(event: CalendarEvent): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCalendarEvent.handle(event)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteOldEvents(cutoff: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldEvents.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, cutoff)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteOldEvents.release(_stmt)
      }
    }
  })

  public override suspend fun getAllEvents(): List<CalendarEvent> {
    val _sql: String = "SELECT * FROM calendar_events ORDER BY startTime ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CalendarEvent>> {
      public override fun call(): List<CalendarEvent> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_cursor, "eventId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfCalendarId: Int = getColumnIndexOrThrow(_cursor, "calendarId")
          val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor, "isEnabled")
          val _result: MutableList<CalendarEvent> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEventId: String = _cursor.getString(_cursorIndexOfEventId)
            val _tmpTitle: String = _cursor.getString(_cursorIndexOfTitle)
            val _tmpStartTime: Long = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpCalendarId: String = _cursor.getString(_cursorIndexOfCalendarId)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsEnabled)
            val _tmpIsEnabled: Boolean = _tmp != 0
            val _item: CalendarEvent = CalendarEvent(_tmpEventId, _tmpTitle, _tmpStartTime, _tmpEndTime, _tmpCalendarId, _tmpIsEnabled)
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

  public override suspend fun getEventsInRange(start: Long, end: Long): List<CalendarEvent> {
    val _sql: String = "SELECT * FROM calendar_events WHERE startTime >= ? AND startTime <= ? ORDER BY startTime ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, start)
    _argIndex = 2
    _statement.bindLong(_argIndex, end)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CalendarEvent>> {
      public override fun call(): List<CalendarEvent> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_cursor, "eventId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfCalendarId: Int = getColumnIndexOrThrow(_cursor, "calendarId")
          val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor, "isEnabled")
          val _result: MutableList<CalendarEvent> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEventId: String = _cursor.getString(_cursorIndexOfEventId)
            val _tmpTitle: String = _cursor.getString(_cursorIndexOfTitle)
            val _tmpStartTime: Long = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpCalendarId: String = _cursor.getString(_cursorIndexOfCalendarId)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsEnabled)
            val _tmpIsEnabled: Boolean = _tmp != 0
            val _item: CalendarEvent = CalendarEvent(_tmpEventId, _tmpTitle, _tmpStartTime, _tmpEndTime, _tmpCalendarId, _tmpIsEnabled)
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

  public override suspend fun getCurrentEvents(now: Long): List<CalendarEvent> {
    val _sql: String = "SELECT * FROM calendar_events WHERE startTime <= ? AND endTime > ? AND isEnabled = 1 ORDER BY startTime ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, now)
    _argIndex = 2
    _statement.bindLong(_argIndex, now)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CalendarEvent>> {
      public override fun call(): List<CalendarEvent> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_cursor, "eventId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "startTime")
          val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "endTime")
          val _cursorIndexOfCalendarId: Int = getColumnIndexOrThrow(_cursor, "calendarId")
          val _cursorIndexOfIsEnabled: Int = getColumnIndexOrThrow(_cursor, "isEnabled")
          val _result: MutableList<CalendarEvent> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpEventId: String = _cursor.getString(_cursorIndexOfEventId)
            val _tmpTitle: String = _cursor.getString(_cursorIndexOfTitle)
            val _tmpStartTime: Long = _cursor.getLong(_cursorIndexOfStartTime)
            val _tmpEndTime: Long = _cursor.getLong(_cursorIndexOfEndTime)
            val _tmpCalendarId: String = _cursor.getString(_cursorIndexOfCalendarId)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsEnabled)
            val _tmpIsEnabled: Boolean = _tmp != 0
            val _item: CalendarEvent = CalendarEvent(_tmpEventId, _tmpTitle, _tmpStartTime, _tmpEndTime, _tmpCalendarId, _tmpIsEnabled)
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

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
