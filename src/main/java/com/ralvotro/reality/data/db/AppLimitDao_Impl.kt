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
public class AppLimitDao_Impl(
  __db: RoomDatabase,
) : AppLimitDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAppLimitEntity: EntityInsertionAdapter<AppLimitEntity>

  private val __preparedStmtOfDeleteByPackage: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAppLimitEntity = object : EntityInsertionAdapter<AppLimitEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_limits` (`packageName`,`limitInMinutes`,`isStrict`,`activePeriodsJson`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppLimitEntity) {
        statement.bindString(1, entity.packageName)
        statement.bindLong(2, entity.limitInMinutes.toLong())
        val _tmpIsStrict: Int = if (entity.isStrict) 1 else 0
        statement.bindLong(3, _tmpIsStrict.toLong())
        statement.bindString(4, entity.activePeriodsJson)
      }
    }
    this.__preparedStmtOfDeleteByPackage = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM app_limits WHERE packageName = ?"
        return _query
      }
    }
  }

  public override suspend fun insert(limit: AppLimitEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAppLimitEntity.insert(limit)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByPackage(packageName: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPackage.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, packageName)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByPackage.release(_stmt)
      }
    }
  })

  public override suspend fun getAllLimits(): List<AppLimitEntity> {
    val _sql: String = "SELECT * FROM app_limits"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<AppLimitEntity>> {
      public override fun call(): List<AppLimitEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfLimitInMinutes: Int = getColumnIndexOrThrow(_cursor, "limitInMinutes")
          val _cursorIndexOfIsStrict: Int = getColumnIndexOrThrow(_cursor, "isStrict")
          val _cursorIndexOfActivePeriodsJson: Int = getColumnIndexOrThrow(_cursor, "activePeriodsJson")
          val _result: MutableList<AppLimitEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpPackageName: String = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpLimitInMinutes: Int = _cursor.getInt(_cursorIndexOfLimitInMinutes)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsStrict)
            val _tmpIsStrict: Boolean = _tmp != 0
            val _tmpActivePeriodsJson: String = _cursor.getString(_cursorIndexOfActivePeriodsJson)
            val _item: AppLimitEntity = AppLimitEntity(_tmpPackageName, _tmpLimitInMinutes, _tmpIsStrict, _tmpActivePeriodsJson)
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
