/*
 * Room database with one WallpaperEntity table at schema version 1, handing out its DAO through a
 * cached accessor.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WallpaperDao
import unnamed.WallpaperEntity

@Database(entities = [WallpaperEntity::class],
    version = 1,
    exportSchema = false)
abstract class WallpaperDatabase : RoomDatabase() {

    /**
     * Filled on the first getWallpaperDao call, then reused.
     */
    private val wallpaperDaoLazy = lazy { wallpaperDao() }

    abstract fun wallpaperDao(): WallpaperDao

    fun getWallpaperDao(): WallpaperDao {
        return wallpaperDaoLazy.value
    }
}
