/*
 * Room database with one MusicEntity table at schema version 1, with no exported schema; Room
 * generates the ItemDao that musicDao returns.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.ItemDao
import unnamed.MusicEntity

@Database(entities = [MusicEntity::class],
    version = 1,
    exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {

    private val musicDaoLazy = lazy { musicDao() }

    abstract fun musicDao(): ItemDao
}
