/*
 * Room database with one BatteryEntity table at schema version 1, handing out its DAO through a
 * cached accessor.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryEntity

@Database(entities = [BatteryEntity::class],
    version = 1,
    exportSchema = false)
abstract class BatteryDatabase : RoomDatabase() {

    /**
     * Filled on the first getBatteryDao call, then reused.
     */
    private val batteryDaoLazy = lazy { batteryDao() }

    abstract fun batteryDao(): BatteryDao

    fun getBatteryDao(): BatteryDao {
        return batteryDaoLazy.value
    }
}
