/*
 * Room database with one SettingEntity table at schema version 1, with no exported schema; Room
 * generates the BatchDao that settingDao returns.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatchDao
import unnamed.SettingEntity

@Database(entities = [SettingEntity::class],
    version = 1,
    exportSchema = false)
abstract class SettingDatabase : RoomDatabase(){

    private val settingDaoLazy = lazy { settingDao() }

    abstract fun settingDao(): BatchDao
}
