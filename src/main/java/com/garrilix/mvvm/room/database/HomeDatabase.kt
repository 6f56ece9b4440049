/*
 * Room database with one HomeCache table at schema version 1, handing out its DAO through a cached
 * accessor.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HomeCache
import unnamed.HomeDao

@Database(entities = [HomeCache::class],
    version = 1,
    exportSchema = false)
abstract class HomeDatabase : RoomDatabase() {

    private val homeDaoLazy = lazy { homeDao() }

    abstract fun homeDao(): HomeDao

    /**
     * Returns the same DAO instance on every call.
     */
    fun getHomeDao(): HomeDao {
        return homeDaoLazy.value
    }
}
