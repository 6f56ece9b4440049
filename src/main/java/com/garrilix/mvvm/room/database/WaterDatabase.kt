/*
 * Room database with one WaterEntity table at schema version 1, with no exported schema; Room
 * generates the UpdateDao that waterDao returns.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.UpdateDao
import unnamed.WaterEntity

@Database(
    entities = [WaterEntity::class], version = 1,
    exportSchema = false,
)
abstract class WaterDatabase : RoomDatabase() {

    private val waterDaoLazy = lazy { waterDao() }

    abstract fun waterDao(): UpdateDao
}
