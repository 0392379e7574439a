package com.ralvotro.reality.data.db

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NightlyDao_Impl(
  __db: RoomDatabase,
) : NightlyDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private fun readSteps(sql: String, vararg args: Any): List<NightlyStep> {
    val _statement = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, a -> if (a is String) _statement.bindString(i + 1, a) else _statement.bindLong(i + 1, (a as Int).toLong()) }
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result = ArrayList<NightlyStep>()
      while (_cursor.moveToNext()) {
        _result.add(NightlyStep(
          _cursor.getString(_cursor.getColumnIndexOrThrow("sessionDate")),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("stepId")),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("status")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("details")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("resultJson")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("linkUrl")),
          _cursor.getLong(_cursor.getColumnIndexOrThrow("updatedAt"))))
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  private suspend fun write(vararg statements: Pair<String, Array<Any?>>) {
    CoroutinesRoom.execute(__db, true, Callable {
      __db.runInTransaction {
        for ((sql, args) in statements) __db.openHelper.writableDatabase.execSQL(sql, args)
      }
    })
  }

  public override suspend fun getStep(date: String, stepId: Int): NightlyStep? =
    CoroutinesRoom.execute(__db, false, null, Callable {
      readSteps("SELECT * FROM nightly_steps WHERE sessionDate = ? AND stepId = ?", date, stepId).firstOrNull()
    })

  public override fun observeSteps(date: String): Flow<List<NightlyStep>> =
    CoroutinesRoom.createFlow(__db, false, arrayOf("nightly_steps"), Callable {
      readSteps("SELECT * FROM nightly_steps WHERE sessionDate = ? ORDER BY stepId", date)
    })

  public override suspend fun saveStep(step: NightlyStep) {
    write(
      "INSERT OR IGNORE INTO nightly_sessions (date, startTime, totalXP, status, isPlanVerified, reflectionXp) VALUES (?, ?, 0, 0, 0, 0)" to arrayOf<Any?>(step.sessionDate, step.updatedAt),
      "INSERT OR REPLACE INTO nightly_steps (sessionDate, stepId, status, details, resultJson, linkUrl, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?)" to
        arrayOf<Any?>(step.sessionDate, step.stepId, step.status, step.details, step.resultJson, step.linkUrl, step.updatedAt))
  }

  public override suspend fun getSession(date: String): NightlySession? =
    CoroutinesRoom.execute(__db, false, null, Callable {
      val _statement = RoomSQLiteQuery.acquire("SELECT * FROM nightly_sessions WHERE date = ?", 1)
      _statement.bindString(1, date)
      val c: Cursor = query(__db, _statement, false, null)
      try {
        if (!c.moveToFirst()) null else NightlySession(
          c.getString(c.getColumnIndexOrThrow("date")), c.getLong(c.getColumnIndexOrThrow("startTime")),
          c.getColumnIndexOrThrow("endTime").let { if (c.isNull(it)) null else c.getLong(it) },
          c.getInt(c.getColumnIndexOrThrow("totalXP")), c.getInt(c.getColumnIndexOrThrow("status")),
          c.getString(c.getColumnIndexOrThrow("diaryDocId")), c.getString(c.getColumnIndexOrThrow("planDocId")),
          c.getString(c.getColumnIndexOrThrow("reportPdfId")), c.getInt(c.getColumnIndexOrThrow("isPlanVerified")) != 0,
          c.getInt(c.getColumnIndexOrThrow("reflectionXp")), c.getString(c.getColumnIndexOrThrow("reportContent")))
      } finally {
        c.close()
        _statement.release()
      }
    })

  public override suspend fun setDiaryDocId(date: String, docId: String?) =
    write("UPDATE nightly_sessions SET diaryDocId = ? WHERE date = ?" to arrayOf<Any?>(docId, date))

  public override suspend fun setPlanDocId(date: String, docId: String?) =
    write("UPDATE nightly_sessions SET planDocId = ? WHERE date = ?" to arrayOf<Any?>(docId, date))

  public override suspend fun getAvailableDates(): List<String> =
    CoroutinesRoom.execute(__db, false, null, Callable {
      val _statement = RoomSQLiteQuery.acquire("SELECT date FROM nightly_sessions ORDER BY date DESC", 0)
      val c: Cursor = query(__db, _statement, false, null)
      try {
        val out = ArrayList<String>()
        while (c.moveToNext()) out.add(c.getString(0))
        out
      } finally {
        c.close()
        _statement.release()
      }
    })

  public override suspend fun deleteBefore(date: String) = write(
    "DELETE FROM nightly_steps WHERE sessionDate < ?" to arrayOf<Any?>(date),
    "DELETE FROM nightly_sessions WHERE date < ?" to arrayOf<Any?>(date))

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
