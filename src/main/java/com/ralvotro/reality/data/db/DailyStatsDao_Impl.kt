package com.ralvotro.reality.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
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
public class DailyStatsDao_Impl(
  __db: RoomDatabase,
) : DailyStatsDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfDailyStats: EntityInsertionAdapter<DailyStats>

  private val __preparedStmtOfDeleteOldStats: SharedSQLiteStatement

  private val __preparedStmtOfDeleteStatsForDate: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDailyStats = object : EntityInsertionAdapter<DailyStats>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `daily_stats` (`date`,`totalXP`,`totalStudyTimeMinutes`,`totalPlannedMinutes`,`totalEffectiveMinutes`,`streak`,`level`,`breakdownJson`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DailyStats) {
        statement.bindString(1, entity.date)
        statement.bindLong(2, entity.totalXP.toLong())
        statement.bindLong(3, entity.totalStudyTimeMinutes.toLong())
        statement.bindLong(4, entity.totalPlannedMinutes.toLong())
        statement.bindLong(5, entity.totalEffectiveMinutes.toLong())
        statement.bindLong(6, entity.streak.toLong())
        statement.bindLong(7, entity.level.toLong())
        statement.bindString(8, entity.breakdownJson)
      }
    }
    this.__preparedStmtOfDeleteOldStats = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM daily_stats WHERE date < ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteStatsForDate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM daily_stats WHERE date = ?"
        return _query
      }
    }
  }

  public override suspend fun insert(stats: DailyStats): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDailyStats.insert(stats)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteOldStats(cutoffDate: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldStats.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, cutoffDate)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteOldStats.release(_stmt)
      }
    }
  })

  public override suspend fun deleteStatsForDate(date: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteStatsForDate.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, date)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteStatsForDate.release(_stmt)
      }
    }
  })

  public override suspend fun getAllStats(): List<DailyStats> {
    val _sql: String = "SELECT * FROM daily_stats"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DailyStats>> {
      public override fun call(): List<DailyStats> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTotalXP: Int = getColumnIndexOrThrow(_cursor, "totalXP")
          val _cursorIndexOfTotalStudyTimeMinutes: Int = getColumnIndexOrThrow(_cursor, "totalStudyTimeMinutes")
          val _cursorIndexOfTotalPlannedMinutes: Int = getColumnIndexOrThrow(_cursor, "totalPlannedMinutes")
          val _cursorIndexOfTotalEffectiveMinutes: Int = getColumnIndexOrThrow(_cursor, "totalEffectiveMinutes")
          val _cursorIndexOfStreak: Int = getColumnIndexOrThrow(_cursor, "streak")
          val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _cursorIndexOfBreakdownJson: Int = getColumnIndexOrThrow(_cursor, "breakdownJson")
          val _result: MutableList<DailyStats> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpDate: String = _cursor.getString(_cursorIndexOfDate)
            val _tmpTotalXP: Int = _cursor.getInt(_cursorIndexOfTotalXP)
            val _tmpTotalStudyTimeMinutes: Int = _cursor.getInt(_cursorIndexOfTotalStudyTimeMinutes)
            val _tmpTotalPlannedMinutes: Int = _cursor.getInt(_cursorIndexOfTotalPlannedMinutes)
            val _tmpTotalEffectiveMinutes: Int = _cursor.getInt(_cursorIndexOfTotalEffectiveMinutes)
            val _tmpStreak: Int = _cursor.getInt(_cursorIndexOfStreak)
            val _tmpLevel: Int = _cursor.getInt(_cursorIndexOfLevel)
            val _tmpBreakdownJson: String = _cursor.getString(_cursorIndexOfBreakdownJson)
            val _item: DailyStats = DailyStats(_tmpDate, _tmpTotalXP, _tmpTotalStudyTimeMinutes, _tmpTotalPlannedMinutes, _tmpTotalEffectiveMinutes, _tmpStreak, _tmpLevel, _tmpBreakdownJson)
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

  public override suspend fun getStatsForDate(date: String): DailyStats? {
    val _sql: String = "SELECT * FROM daily_stats WHERE date = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, date)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<DailyStats?> {
      public override fun call(): DailyStats? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfTotalXP: Int = getColumnIndexOrThrow(_cursor, "totalXP")
          val _cursorIndexOfTotalStudyTimeMinutes: Int = getColumnIndexOrThrow(_cursor, "totalStudyTimeMinutes")
          val _cursorIndexOfTotalPlannedMinutes: Int = getColumnIndexOrThrow(_cursor, "totalPlannedMinutes")
          val _cursorIndexOfTotalEffectiveMinutes: Int = getColumnIndexOrThrow(_cursor, "totalEffectiveMinutes")
          val _cursorIndexOfStreak: Int = getColumnIndexOrThrow(_cursor, "streak")
          val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_cursor, "level")
          val _cursorIndexOfBreakdownJson: Int = getColumnIndexOrThrow(_cursor, "breakdownJson")
          val _result: DailyStats?
          if (_cursor.moveToFirst()) {
            val _tmpDate: String = _cursor.getString(_cursorIndexOfDate)
            val _tmpTotalXP: Int = _cursor.getInt(_cursorIndexOfTotalXP)
            val _tmpTotalStudyTimeMinutes: Int = _cursor.getInt(_cursorIndexOfTotalStudyTimeMinutes)
            val _tmpTotalPlannedMinutes: Int = _cursor.getInt(_cursorIndexOfTotalPlannedMinutes)
            val _tmpTotalEffectiveMinutes: Int = _cursor.getInt(_cursorIndexOfTotalEffectiveMinutes)
            val _tmpStreak: Int = _cursor.getInt(_cursorIndexOfStreak)
            val _tmpLevel: Int = _cursor.getInt(_cursorIndexOfLevel)
            val _tmpBreakdownJson: String = _cursor.getString(_cursorIndexOfBreakdownJson)
            _result = DailyStats(_tmpDate, _tmpTotalXP, _tmpTotalStudyTimeMinutes, _tmpTotalPlannedMinutes, _tmpTotalEffectiveMinutes, _tmpStreak, _tmpLevel, _tmpBreakdownJson)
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
