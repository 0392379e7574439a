/*
 * Binds an SQLite database to Room: it creates, drops, validates and empties ten tables, registers
 * the same ten table names with the invalidation tracker, and hands out one DAO per data area.
 * createOpenHelper wraps all schema handling in a RoomOpenHelper delegate, and the helper built by
 * the configured factory calls that delegate when the file is created, migrated or opened. onOpen
 * has to run before any DAO touches data, because it stores the database handle, turns on
 * foreign-key enforcement and starts invalidation tracking. The table list appears in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 * All five must be changed together.
 */
package com.ralvotro.reality.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * This is the concrete AppDatabase whose abstract DAO accessors resolve to the lazy fields below.
 * Everything that touches the schema lives in the delegate inside createOpenHelper.
 */
@Suppress("cast_never_succeeds", "UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy initializes under a lock by default, so concurrent first calls still build a
   * single CalendarEventDao_Impl. Passing this binds the DAO to this database instance. The other
   * DAO fields below follow the same pattern.
   */
  private val _calendarEventDao: Lazy<CalendarEventDao> = lazy {
    CalendarEventDao_Impl(this)
  }

  private val _appGroupDao: Lazy<AppGroupDao> = lazy {
    AppGroupDao_Impl(this)
  }

  private val _appLimitDao: Lazy<AppLimitDao> = lazy {
    AppLimitDao_Impl(this)
  }

  private val _chatDao: Lazy<ChatDao> = lazy {
    ChatDao_Impl(this)
  }

  private val _tapasyaSessionDao: Lazy<TapasyaSessionDao> = lazy {
    TapasyaSessionDao_Impl(this)
  }

  private val _dailyStatsDao: Lazy<DailyStatsDao> = lazy {
    DailyStatsDao_Impl(this)
  }

  private val _nightlyDao: Lazy<NightlyDao> = lazy {
    NightlyDao_Impl(this)
  }

  private val _taskListConfigDao: Lazy<TaskListConfigDao> = lazy {
    TaskListConfigDao_Impl(this)
  }

  /**
   * Room calls this once, while the database is being set up. The returned helper opens no
   * connection yet. The delegate callbacks run only when a readable or writable database is first
   * requested.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 14 given to the delegate is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to choose between creating the schema, running migrations or
    // taking the destructive path.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(14) {
      // Runs only for a new database file. IF NOT EXISTS keeps the statements harmless if a table
      // is already there.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`eventId` TEXT NOT NULL, `title` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `calendarId` TEXT NOT NULL, `isEnabled` INTEGER NOT NULL, PRIMARY KEY(`eventId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `limitInMinutes` INTEGER NOT NULL, `packageNamesJson` TEXT NOT NULL, `isStrict` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL, `activePeriodsJson` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_limits` (`packageName` TEXT NOT NULL, `limitInMinutes` INTEGER NOT NULL, `isStrict` INTEGER NOT NULL, `activePeriodsJson` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `content` TEXT NOT NULL, `isUser` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        // calendarEventId is the only nullable column in this table, and onValidateSchema expects
        // exactly that nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tapasya_sessions` (`sessionId` TEXT NOT NULL, `name` TEXT NOT NULL, `targetTimeMs` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `effectiveTimeMs` INTEGER NOT NULL, `totalPauseMs` INTEGER NOT NULL, `pauseLimitMs` INTEGER NOT NULL, `wasAutoStopped` INTEGER NOT NULL, `calendarEventId` TEXT, PRIMARY KEY(`sessionId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_stats` (`date` TEXT NOT NULL, `totalXP` INTEGER NOT NULL, `totalStudyTimeMinutes` INTEGER NOT NULL, `totalPlannedMinutes` INTEGER NOT NULL, `totalEffectiveMinutes` INTEGER NOT NULL, `streak` INTEGER NOT NULL, `level` INTEGER NOT NULL, `breakdownJson` TEXT NOT NULL, PRIMARY KEY(`date`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `nightly_sessions` (`date` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER, `totalXP` INTEGER NOT NULL, `status` INTEGER NOT NULL, `diaryDocId` TEXT, `planDocId` TEXT, `reportPdfId` TEXT, `isPlanVerified` INTEGER NOT NULL, `reflectionXp` INTEGER NOT NULL, `reportContent` TEXT, PRIMARY KEY(`date`))")
        // The primary key is the pair (sessionDate, stepId), so one session date can hold many
        // steps but each stepId only once. The foreign key only takes effect because onOpen turns
        // enforcement on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nightly_steps` (`sessionDate` TEXT NOT NULL, `stepId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `details` TEXT, `resultJson` TEXT, `linkUrl` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`sessionDate`, `stepId`), FOREIGN KEY(`sessionDate`) REFERENCES `nightly_sessions`(`date`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // SQLite does not index a foreign-key column by itself. This index keeps lookups by
        // sessionDate, and parent-row checks, from scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_nightly_steps_sessionDate` ON `nightly_steps` (`sessionDate`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_list_configs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `googleListId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `description` TEXT NOT NULL)")
        // The master table holds a single row with id 42. That row carries the identity hash,
        // which Room reads back on each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must be identical to the identity hash passed to RoomOpenHelper after the
        // delegate. INSERT OR REPLACE overwrites the row instead of failing when it already
        // exists.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a7f3dbf87157c64e0695af100da88b0')")
      }

      // Used on the destructive path, when no migration covers the version change. RoomOpenHelper
      // then calls createAllTables, so every row is lost but the schema comes back.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `calendar_events`")
        db.execSQL("DROP TABLE IF EXISTS `app_groups`")
        db.execSQL("DROP TABLE IF EXISTS `app_limits`")
        db.execSQL("DROP TABLE IF EXISTS `chat_sessions`")
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`")
        db.execSQL("DROP TABLE IF EXISTS `tapasya_sessions`")
        db.execSQL("DROP TABLE IF EXISTS `daily_stats`")
        db.execSQL("DROP TABLE IF EXISTS `nightly_sessions`")
        db.execSQL("DROP TABLE IF EXISTS `nightly_steps`")
        db.execSQL("DROP TABLE IF EXISTS `task_list_configs`")
        // mCallbacks is null when the builder registered no callbacks, so every notification loop
        // below checks for null first.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, so the callbacks see the full schema, for
      // example to seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open, whether or not the file was just created or migrated.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // DAO queries and transactions go through mDatabase, so it must be set before anything
        // else uses the database.
        mDatabase = db
        // SQLite's foreign_keys setting applies per connection and defaults to off. Without this
        // line, the nightly_steps reference to nightly_sessions would never be enforced.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracking that later lets observers of the tables listed in
        // createInvalidationTracker be notified of writes. It runs before the user callbacks, so
        // they can already write with tracking in place.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any Migration. It removes Room's FTS content-sync triggers so that migration
      // SQL does not fire them.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing needs to happen after migrations in this schema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, table by table. It stops at the first mismatch. A false result makes
      // Room refuse to open and report the Expected and Found text, so a Migration that leaves a
      // type, nullability, key position, foreign key or index different blocks startup.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCalendarEvents: MutableMap<String, TableInfo.Column> = HashMap(6)
        // The Column arguments are: name, type affinity, whether it is NOT NULL, position in the
        // primary key (1 is the first key column, 0 means not part of the key), and default value.
        // No column here has a default.
        _columnsCalendarEvents.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
        _columnsCalendarEvents.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsCalendarEvents.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null,
            1))
        _columnsCalendarEvents.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, 1))
        _columnsCalendarEvents.put("calendarId", TableInfo.Column("calendarId", "TEXT", true, 0, null,
            1))
        _columnsCalendarEvents.put("isEnabled", TableInfo.Column("isEnabled", "INTEGER", true, 0, null,
            1))
        // Empty sets mean the table must have no foreign keys and no indices. An index added by a
        // migration without also being listed here makes the comparison fail.
        val _foreignKeysCalendarEvents: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCalendarEvents: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoCalendarEvents: TableInfo = TableInfo("calendar_events", _columnsCalendarEvents,
            _foreignKeysCalendarEvents, _indicesCalendarEvents)
        val _existingCalendarEvents: TableInfo = TableInfo.read(db, "calendar_events")
        // TableInfo equality compares the table name, the columns, the foreign keys and the
        // indices. The returned message names the entity class, so a failure points to the right
        // entity.
        if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
          return RoomOpenHelper.ValidationResult(false,
              ("calendar_events(com.ralvotro.reality.data.db.CalendarEvent).\n"
                  + " Expected:\n" + _infoCalendarEvents + "\n"
                  + " Found:\n" + _existingCalendarEvents))
        }
        val _columnsAppGroups: MutableMap<String, TableInfo.Column> = HashMap(7)
        // An autoincrement id still reads back as an INTEGER primary-key column at position 1.
        // AUTOINCREMENT itself is not part of the comparison.
        _columnsAppGroups.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAppGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsAppGroups.put("limitInMinutes", TableInfo.Column("limitInMinutes", "INTEGER", true,
            0, null, 1))
        _columnsAppGroups.put("packageNamesJson", TableInfo.Column("packageNamesJson", "TEXT", true,
            0, null, 1))
        _columnsAppGroups.put("isStrict", TableInfo.Column("isStrict", "INTEGER", true, 0, null, 1))
        _columnsAppGroups.put("createdTime", TableInfo.Column("createdTime", "INTEGER", true, 0,
            null, 1))
        _columnsAppGroups.put("activePeriodsJson", TableInfo.Column("activePeriodsJson", "TEXT",
            true, 0, null, 1))
        val _foreignKeysAppGroups: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAppGroups: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoAppGroups: TableInfo = TableInfo("app_groups", _columnsAppGroups,
            _foreignKeysAppGroups, _indicesAppGroups)
        val _existingAppGroups: TableInfo = TableInfo.read(db, "app_groups")
        if (!_infoAppGroups.equals(_existingAppGroups)) {
          return RoomOpenHelper.ValidationResult(false,
              ("app_groups(com.ralvotro.reality.data.db.AppGroupEntity).\n"
                  + " Expected:\n" + _infoAppGroups + "\n"
                  + " Found:\n" + _existingAppGroups))
        }
        val _columnsAppLimits: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsAppLimits.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, 1))
        _columnsAppLimits.put("limitInMinutes", TableInfo.Column("limitInMinutes", "INTEGER", true,
            0, null, 1))
        _columnsAppLimits.put("isStrict", TableInfo.Column("isStrict", "INTEGER", true, 0, null, 1))
        _columnsAppLimits.put("activePeriodsJson", TableInfo.Column("activePeriodsJson", "TEXT",
            true, 0, null, 1))
        val _foreignKeysAppLimits: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesAppLimits: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoAppLimits: TableInfo = TableInfo("app_limits", _columnsAppLimits,
            _foreignKeysAppLimits, _indicesAppLimits)
        val _existingAppLimits: TableInfo = TableInfo.read(db, "app_limits")
        if (!_infoAppLimits.equals(_existingAppLimits)) {
          return RoomOpenHelper.ValidationResult(false,
              ("app_limits(com.ralvotro.reality.data.db.AppLimitEntity).\n"
                  + " Expected:\n" + _infoAppLimits + "\n"
                  + " Found:\n" + _existingAppLimits))
        }
        val _columnsChatSessions: MutableMap<String, TableInfo.Column> = HashMap(3)
        _columnsChatSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChatSessions.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsChatSessions.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, 1))
        val _foreignKeysChatSessions: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChatSessions: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoChatSessions: TableInfo = TableInfo("chat_sessions", _columnsChatSessions,
            _foreignKeysChatSessions, _indicesChatSessions)
        val _existingChatSessions: TableInfo = TableInfo.read(db, "chat_sessions")
        if (!_infoChatSessions.equals(_existingChatSessions)) {
          return RoomOpenHelper.ValidationResult(false,
              ("chat_sessions(com.ralvotro.reality.data.db.ChatSession).\n"
                  + " Expected:\n" + _infoChatSessions + "\n"
                  + " Found:\n" + _existingChatSessions))
        }
        val _columnsChatMessages: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsChatMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChatMessages.put("sessionId", TableInfo.Column("sessionId", "INTEGER", true, 0,
            null, 1))
        _columnsChatMessages.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("isUser", TableInfo.Column("isUser", "INTEGER", true, 0, null, 1))
        _columnsChatMessages.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            1))
        val _foreignKeysChatMessages: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesChatMessages: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoChatMessages: TableInfo = TableInfo("chat_messages", _columnsChatMessages,
            _foreignKeysChatMessages, _indicesChatMessages)
        val _existingChatMessages: TableInfo = TableInfo.read(db, "chat_messages")
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return RoomOpenHelper.ValidationResult(false,
              ("chat_messages(com.ralvotro.reality.data.db.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages))
        }
        val _columnsTapasyaSessions: MutableMap<String, TableInfo.Column> = HashMap(10)
        _columnsTapasyaSessions.put("sessionId", TableInfo.Column("sessionId", "TEXT", true, 1,
            null, 1))
        _columnsTapasyaSessions.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTapasyaSessions.put("targetTimeMs", TableInfo.Column("targetTimeMs", "INTEGER",
            true, 0, null, 1))
        _columnsTapasyaSessions.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0,
            null, 1))
        _columnsTapasyaSessions.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null,
            1))
        _columnsTapasyaSessions.put("effectiveTimeMs", TableInfo.Column("effectiveTimeMs", "INTEGER",
            true, 0, null, 1))
        _columnsTapasyaSessions.put("totalPauseMs", TableInfo.Column("totalPauseMs", "INTEGER",
            true, 0, null, 1))
        _columnsTapasyaSessions.put("pauseLimitMs", TableInfo.Column("pauseLimitMs", "INTEGER",
            true, 0, null, 1))
        _columnsTapasyaSessions.put("wasAutoStopped", TableInfo.Column("wasAutoStopped", "INTEGER",
            true, 0, null, 1))
        // false marks calendarEventId as nullable, matching `calendarEventId` TEXT without NOT
        // NULL in createAllTables. If the two disagree, validation fails on an existing install.
        _columnsTapasyaSessions.put("calendarEventId", TableInfo.Column("calendarEventId", "TEXT",
            false, 0, null, 1))
        val _foreignKeysTapasyaSessions: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTapasyaSessions: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoTapasyaSessions: TableInfo = TableInfo("tapasya_sessions", _columnsTapasyaSessions,
            _foreignKeysTapasyaSessions, _indicesTapasyaSessions)
        val _existingTapasyaSessions: TableInfo = TableInfo.read(db, "tapasya_sessions")
        if (!_infoTapasyaSessions.equals(_existingTapasyaSessions)) {
          return RoomOpenHelper.ValidationResult(false,
              ("tapasya_sessions(com.ralvotro.reality.data.db.TapasyaSession).\n"
                  + " Expected:\n" + _infoTapasyaSessions + "\n"
                  + " Found:\n" + _existingTapasyaSessions))
        }
        val _columnsDailyStats: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsDailyStats.put("date", TableInfo.Column("date", "TEXT", true, 1, null, 1))
        _columnsDailyStats.put("totalXP", TableInfo.Column("totalXP", "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("totalStudyTimeMinutes", TableInfo.Column("totalStudyTimeMinutes",
            "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("totalPlannedMinutes", TableInfo.Column("totalPlannedMinutes",
            "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("totalEffectiveMinutes", TableInfo.Column("totalEffectiveMinutes",
            "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("streak", TableInfo.Column("streak", "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, 1))
        _columnsDailyStats.put("breakdownJson", TableInfo.Column("breakdownJson", "TEXT", true, 0,
            null, 1))
        val _foreignKeysDailyStats: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDailyStats: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoDailyStats: TableInfo = TableInfo("daily_stats", _columnsDailyStats,
            _foreignKeysDailyStats, _indicesDailyStats)
        val _existingDailyStats: TableInfo = TableInfo.read(db, "daily_stats")
        if (!_infoDailyStats.equals(_existingDailyStats)) {
          return RoomOpenHelper.ValidationResult(false,
              ("daily_stats(com.ralvotro.reality.data.db.DailyStats).\n"
                  + " Expected:\n" + _infoDailyStats + "\n"
                  + " Found:\n" + _existingDailyStats))
        }
        val _columnsNightlySessions: MutableMap<String, TableInfo.Column> = HashMap(11)
        _columnsNightlySessions.put("date", TableInfo.Column("date", "TEXT", true, 1, null, 1))
        _columnsNightlySessions.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0,
            null, 1))
        // In nightly_sessions, endTime, diaryDocId, planDocId, reportPdfId and reportContent are
        // the only nullable columns. Each is declared here with false.
        _columnsNightlySessions.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null,
            1))
        _columnsNightlySessions.put("totalXP", TableInfo.Column("totalXP", "INTEGER", true, 0, null,
            1))
        _columnsNightlySessions.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsNightlySessions.put("diaryDocId", TableInfo.Column("diaryDocId", "TEXT", false, 0,
            null, 1))
        _columnsNightlySessions.put("planDocId", TableInfo.Column("planDocId", "TEXT", false, 0,
            null, 1))
        _columnsNightlySessions.put("reportPdfId", TableInfo.Column("reportPdfId", "TEXT", false, 0,
            null, 1))
        _columnsNightlySessions.put("isPlanVerified", TableInfo.Column("isPlanVerified", "INTEGER",
            true, 0, null, 1))
        _columnsNightlySessions.put("reflectionXp", TableInfo.Column("reflectionXp", "INTEGER", true,
            0, null, 1))
        _columnsNightlySessions.put("reportContent", TableInfo.Column("reportContent", "TEXT", false,
            0, null, 1))
        val _foreignKeysNightlySessions: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesNightlySessions: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoNightlySessions: TableInfo = TableInfo("nightly_sessions", _columnsNightlySessions,
            _foreignKeysNightlySessions, _indicesNightlySessions)
        val _existingNightlySessions: TableInfo = TableInfo.read(db, "nightly_sessions")
        if (!_infoNightlySessions.equals(_existingNightlySessions)) {
          return RoomOpenHelper.ValidationResult(false,
              ("nightly_sessions(com.ralvotro.reality.data.db.NightlySession).\n"
                  + " Expected:\n" + _infoNightlySessions + "\n"
                  + " Found:\n" + _existingNightlySessions))
        }
        val _columnsNightlySteps: MutableMap<String, TableInfo.Column> = HashMap(7)
        _columnsNightlySteps.put("sessionDate", TableInfo.Column("sessionDate", "TEXT", true, 1,
            null, 1))
        // Key positions 1 and 2 encode the order PRIMARY KEY(`sessionDate`, `stepId`). Swapping
        // them in either place would make the comparison fail.
        _columnsNightlySteps.put("stepId", TableInfo.Column("stepId", "INTEGER", true, 2, null, 1))
        _columnsNightlySteps.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsNightlySteps.put("details", TableInfo.Column("details", "TEXT", false, 0, null, 1))
        _columnsNightlySteps.put("resultJson", TableInfo.Column("resultJson", "TEXT", false, 0, null,
            1))
        _columnsNightlySteps.put("linkUrl", TableInfo.Column("linkUrl", "TEXT", false, 0, null, 1))
        _columnsNightlySteps.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            1))
        val _foreignKeysNightlySteps: MutableSet<TableInfo.ForeignKey> = HashSet(1)
        // The ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action,
        // local columns, referenced columns. Here nightly_steps.sessionDate points at
        // nightly_sessions.date, and neither action cascades.
        _foreignKeysNightlySteps.add(TableInfo.ForeignKey("nightly_sessions", "NO ACTION",
            "NO ACTION", listOf("sessionDate"), listOf("date")))
        val _indicesNightlySteps: MutableSet<TableInfo.Index> = HashSet(1)
        // The index is non-unique, and its one column is in ascending order. The name must match
        // the CREATE INDEX statement exactly.
        _indicesNightlySteps.add(TableInfo.Index("index_nightly_steps_sessionDate", false,
            listOf("sessionDate"), listOf("ASC")))
        val _infoNightlySteps: TableInfo = TableInfo("nightly_steps", _columnsNightlySteps,
            _foreignKeysNightlySteps, _indicesNightlySteps)
        val _existingNightlySteps: TableInfo = TableInfo.read(db, "nightly_steps")
        if (!_infoNightlySteps.equals(_existingNightlySteps)) {
          return RoomOpenHelper.ValidationResult(false,
              ("nightly_steps(com.ralvotro.reality.data.db.NightlyStep).\n"
                  + " Expected:\n" + _infoNightlySteps + "\n"
                  + " Found:\n" + _existingNightlySteps))
        }
        val _columnsTaskListConfigs: MutableMap<String, TableInfo.Column> = HashMap(4)
        _columnsTaskListConfigs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTaskListConfigs.put("googleListId", TableInfo.Column("googleListId", "TEXT", true,
            0, null, 1))
        _columnsTaskListConfigs.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0,
            null, 1))
        _columnsTaskListConfigs.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        val _foreignKeysTaskListConfigs: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTaskListConfigs: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoTaskListConfigs: TableInfo = TableInfo("task_list_configs", _columnsTaskListConfigs,
            _foreignKeysTaskListConfigs, _indicesTaskListConfigs)
        val _existingTaskListConfigs: TableInfo = TableInfo.read(db, "task_list_configs")
        if (!_infoTaskListConfigs.equals(_existingTaskListConfigs)) {
          return RoomOpenHelper.ValidationResult(false,
              ("task_list_configs(com.ralvotro.reality.data.db.TaskListConfig).\n"
                  + " Expected:\n" + _infoTaskListConfigs + "\n"
                  + " Found:\n" + _existingTaskListConfigs))
        }
        // Reached only when all ten tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0a7f3dbf87157c64e0695af100da88b0", "71ae3c869189e2bfe584c990ccce64da")
    // The two false values are, in order: keep the file outside the no-backup directory, and do
    // not allow data loss during corruption recovery. config.name is the file name, and Room
    // treats a null name as an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory comes from the builder configuration, so the actual SQLite driver is chosen
    // there rather than in this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. Only writes to
   * the ten named tables notify observers, so a new table left out of this list would never
   * trigger a refresh.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, MutableSet<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "calendar_events",
        "app_groups", "app_limits", "chat_sessions", "chat_messages", "tapasya_sessions",
        "daily_stats", "nightly_sessions", "nightly_steps", "task_list_configs")
  }

  /**
   * Empties every table while keeping the schema and the stored identity hash, then compacts the
   * file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block while
    // they run.
    super.assertNotMainThread()
    // The open helper is the one the configured factory created in createOpenHelper; any helper
    // type works here.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // beginTransaction goes through the database rather than the raw connection, so the
    // invalidation tracker learns which tables changed when the transaction ends.
    try {
      super.beginTransaction()
      // Deferring foreign-key checks to commit keeps intermediate states from failing, even though
      // the deletes already remove child rows first.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `calendar_events`")
      _db.execSQL("DELETE FROM `app_groups`")
      _db.execSQL("DELETE FROM `app_limits`")
      _db.execSQL("DELETE FROM `chat_sessions`")
      _db.execSQL("DELETE FROM `chat_messages`")
      _db.execSQL("DELETE FROM `tapasya_sessions`")
      _db.execSQL("DELETE FROM `daily_stats`")
      // nightly_steps rows reference nightly_sessions. With NO ACTION and enforcement on, deleting
      // parents while steps remain would break the constraint, so steps go first.
      _db.execSQL("DELETE FROM `nightly_steps`")
      _db.execSQL("DELETE FROM `nightly_sessions`")
      _db.execSQL("DELETE FROM `task_list_configs`")
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful()
    } finally {
      // If the caller was already inside an outer transaction, this only ends the nested level and
      // the deletes are not yet committed.
      super.endTransaction()
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed right away because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. When an outer transaction is still open, the
      // space is not reclaimed now.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks that
   * every listed converter was supplied to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CalendarEventDao::class.java, CalendarEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppGroupDao::class.java, AppGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppLimitDao::class.java, AppLimitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatDao::class.java, ChatDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TapasyaSessionDao::class.java, TapasyaSessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DailyStatsDao::class.java, DailyStatsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NightlyDao::class.java, NightlyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TaskListConfigDao::class.java, TaskListConfigDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No automatic migrations use specs, so this set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations exist. A version change must be covered by Migration objects in the
   * builder configuration or go through dropAllTables.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each call returns the same CalendarEventDao_Impl, built on first access. All the DAO accessors
   * below behave the same way.
   */
  public override fun calendarEventDao(): CalendarEventDao = _calendarEventDao.value

  public override fun appGroupDao(): AppGroupDao = _appGroupDao.value

  public override fun appLimitDao(): AppLimitDao = _appLimitDao.value

  public override fun chatDao(): ChatDao = _chatDao.value

  public override fun tapasyaSessionDao(): TapasyaSessionDao = _tapasyaSessionDao.value

  public override fun dailyStatsDao(): DailyStatsDao = _dailyStatsDao.value

  public override fun nightlyDao(): NightlyDao = _nightlyDao.value

  public override fun taskListConfigDao(): TaskListConfigDao = _taskListConfigDao.value
}
