package com.ralvotro.reality.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database. AppDatabase_Impl, found by Room.databaseBuilder at run time, builds the
 * tables and the DAOs.
 */
@Database(
    entities = [
        CalendarEvent::class,
        AppGroupEntity::class,
        AppLimitEntity::class,
        ChatSession::class,
        ChatMessageEntity::class,
        TapasyaSession::class,
        DailyStats::class,
        NightlySession::class,
        NightlyStep::class,
        TaskListConfig::class
    ],
    version = 14
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun calendarEventDao(): CalendarEventDao

    abstract fun appGroupDao(): AppGroupDao

    abstract fun appLimitDao(): AppLimitDao

    abstract fun chatDao(): ChatDao

    abstract fun tapasyaSessionDao(): TapasyaSessionDao

    abstract fun dailyStatsDao(): DailyStatsDao

    abstract fun nightlyDao(): NightlyDao

    abstract fun taskListConfigDao(): TaskListConfigDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * One instance per process; the first caller builds it under the lock.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "reality_database"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
