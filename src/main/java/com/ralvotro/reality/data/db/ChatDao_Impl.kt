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
public class ChatDao_Impl(
  __db: RoomDatabase,
) : ChatDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfChatSession: EntityInsertionAdapter<ChatSession>

  private val __insertionAdapterOfChatMessageEntity: EntityInsertionAdapter<ChatMessageEntity>

  private val __preparedStmtOfDeleteSession: SharedSQLiteStatement

  private val __preparedStmtOfDeleteMessagesForSession: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfChatSession = object : EntityInsertionAdapter<ChatSession>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chat_sessions` (`id`,`title`,`createdAt`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ChatSession) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.title)
        statement.bindLong(3, entity.createdAt)
      }
    }
    this.__insertionAdapterOfChatMessageEntity = object : EntityInsertionAdapter<ChatMessageEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `chat_messages` (`id`,`sessionId`,`content`,`isUser`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ChatMessageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sessionId)
        statement.bindString(3, entity.content)
        val _tmpIsUser: Int = if (entity.isUser) 1 else 0
        statement.bindLong(4, _tmpIsUser.toLong())
        statement.bindLong(5, entity.timestamp)
      }
    }
    this.__preparedStmtOfDeleteSession = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chat_sessions WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteMessagesForSession = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM chat_messages WHERE sessionId = ?"
        return _query
      }
    }
  }

  public override suspend fun insertSession(session: ChatSession): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfChatSession.insertAndReturnId(session)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insertMessage(message: ChatMessageEntity): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfChatMessageEntity.insert(message)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteSession(sessionId: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteSession.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sessionId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteSession.release(_stmt)
      }
    }
  })

  public override suspend fun deleteMessagesForSession(sessionId: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteMessagesForSession.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sessionId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteMessagesForSession.release(_stmt)
      }
    }
  })

  public override suspend fun getAllSessions(): List<ChatSession> {
    val _sql: String = "SELECT * FROM chat_sessions ORDER BY createdAt DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatSession>> {
      public override fun call(): List<ChatSession> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _result: MutableList<ChatSession> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpTitle: String = _cursor.getString(_cursorIndexOfTitle)
            val _tmpCreatedAt: Long = _cursor.getLong(_cursorIndexOfCreatedAt)
            val _item: ChatSession = ChatSession(_tmpId, _tmpTitle, _tmpCreatedAt)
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

  public override suspend fun getMessagesForSession(sessionId: Long): List<ChatMessageEntity> {
    val _sql: String = "SELECT * FROM chat_messages WHERE sessionId = ? ORDER BY timestamp ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, sessionId)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ChatMessageEntity>> {
      public override fun call(): List<ChatMessageEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "sessionId")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfIsUser: Int = getColumnIndexOrThrow(_cursor, "isUser")
          val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
          val _result: MutableList<ChatMessageEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpSessionId: Long = _cursor.getLong(_cursorIndexOfSessionId)
            val _tmpContent: String = _cursor.getString(_cursorIndexOfContent)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsUser)
            val _tmpIsUser: Boolean = _tmp != 0
            val _tmpTimestamp: Long = _cursor.getLong(_cursorIndexOfTimestamp)
            val _item: ChatMessageEntity = ChatMessageEntity(_tmpId, _tmpSessionId, _tmpContent, _tmpIsUser, _tmpTimestamp)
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
