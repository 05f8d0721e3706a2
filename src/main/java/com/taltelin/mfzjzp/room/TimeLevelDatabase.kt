/*
 * Supplies one shared Room database, stored in time_level.db, whose TimeLevelDao reads and writes
 * TimeLevelEntity rows. getInstance uses double-checked locking, so concurrent first calls still
 * build a single instance.
 */
package com.taltelin.mfzjzp.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.timelevel.TimeLevelDao
import app.data.timelevel.TimeLevelEntity

/**
 * The calendar's records: one (time, level) row each.
 */
@Database(entities = [TimeLevelEntity::class], version = 1, exportSchema = false)
abstract class TimeLevelDatabase : RoomDatabase() {
    abstract fun timeLevelDao(): TimeLevelDao

    companion object {
        /**
         * Volatile, so a thread that reads instance without the lock still sees a fully built
         * object.
         */
        @Volatile
        private var instance: TimeLevelDatabase? = null

        fun getInstance(context: Context): TimeLevelDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second database. The application context keeps the singleton
                // from holding on to an Activity.
                instance ?: Room.databaseBuilder(context.applicationContext, TimeLevelDatabase::class.java, "time_level.db")
                    .build().also { instance = it }
            }
    }
}
