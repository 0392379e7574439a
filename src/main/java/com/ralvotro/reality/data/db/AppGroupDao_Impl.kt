package com.ralvotro.reality.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlin.collections.List
import kotlin.collections.MutableList

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppGroupDao_Impl(
  __db: RoomDatabase,
) : AppGroupDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAppGroupEntity: EntityInsertionAdapter<AppGroupEntity>

  private val __deletionAdapterOfAppGroupEntity: EntityDeletionOrUpdateAdapter<AppGroupEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfAppGroupEntity = object : EntityInsertionAdapter<AppGroupEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_groups` (`id`,`name`,`limitInMinutes`,`packageNamesJson`,`isStrict`,`createdTime`,`activePeriodsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppGroupEntity) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindLong(3, entity.limitInMinutes.toLong())
        statement.bindString(4, entity.packageNamesJson)
        val _tmpIsStrict: Int = if (entity.isStrict) 1 else 0
        statement.bindLong(5, _tmpIsStrict.toLong())
        statement.bindLong(6, entity.createdTime)
        statement.bindString(7, entity.activePeriodsJson)
      }
    }
    this.__deletionAdapterOfAppGroupEntity = object : EntityDeletionOrUpdateAdapter<AppGroupEntity>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `app_groups` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppGroupEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  public override suspend fun insert(group: AppGroupEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAppGroupEntity.insert(group)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertGroup(group: AppGroupEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAppGroupEntity.insert(group)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(group: AppGroupEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfAppGroupEntity.handle(group)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getAllGroups(): List<AppGroupEntity> {
    val _sql: String = "SELECT * FROM app_groups"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<AppGroupEntity>> {
      public override fun call(): List<AppGroupEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLimitInMinutes: Int = getColumnIndexOrThrow(_cursor, "limitInMinutes")
          val _cursorIndexOfPackageNamesJson: Int = getColumnIndexOrThrow(_cursor, "packageNamesJson")
          val _cursorIndexOfIsStrict: Int = getColumnIndexOrThrow(_cursor, "isStrict")
          val _cursorIndexOfCreatedTime: Int = getColumnIndexOrThrow(_cursor, "createdTime")
          val _cursorIndexOfActivePeriodsJson: Int = getColumnIndexOrThrow(_cursor, "activePeriodsJson")
          val _result: MutableList<AppGroupEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String = _cursor.getString(_cursorIndexOfName)
            val _tmpLimitInMinutes: Int = _cursor.getInt(_cursorIndexOfLimitInMinutes)
            val _tmpPackageNamesJson: String = _cursor.getString(_cursorIndexOfPackageNamesJson)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsStrict)
            val _tmpIsStrict: Boolean = _tmp != 0
            val _tmpCreatedTime: Long = _cursor.getLong(_cursorIndexOfCreatedTime)
            val _tmpActivePeriodsJson: String = _cursor.getString(_cursorIndexOfActivePeriodsJson)
            val _item: AppGroupEntity = AppGroupEntity(_tmpId, _tmpName, _tmpLimitInMinutes, _tmpPackageNamesJson, _tmpIsStrict, _tmpCreatedTime, _tmpActivePeriodsJson)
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
