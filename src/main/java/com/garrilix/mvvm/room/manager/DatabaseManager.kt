/*
 * Both Room databases are built from App.instance inside Kotlin's default synchronized lazy. Each
 * file is therefore opened once per process and shared by all callers; the battery one is reached
 * only through getDatabase.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.App
import com.garrilix.mvvm.room.database.BatteryDatabase
import com.garrilix.mvvm.room.database.WallpaperDatabase

/**
 * The app's battery and wallpaper databases, each opened on first use.
 */
object DatabaseManager {
    private val batteryDatabase by lazy {
        // Built with no extra options, so Room's default rule against queries on the main thread
        // applies.
        Room.databaseBuilder(App.instance, BatteryDatabase::class.java, "battery.db").build()
    }

    fun getDatabase(): BatteryDatabase = batteryDatabase

    val wallpaperDatabase: WallpaperDatabase by lazy {
        Room.databaseBuilder(App.instance, WallpaperDatabase::class.java, "wallpaper.db").build()
    }
}
