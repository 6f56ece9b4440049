package com.garrilix.mvvm.room.manager

import androidx.room.Room
import com.garrilix.common.app.App
import com.garrilix.mvvm.room.database.BatteryDatabase

/**
 * The app's battery database, opened on first use.
 */
object DatabaseManager {
    private val batteryDatabase by lazy {
        Room.databaseBuilder(App.instance, BatteryDatabase::class.java, "battery.db").build()
    }

    fun getDatabase(): BatteryDatabase = batteryDatabase
}
