/*
 * Room databases that no screen opens, each built in memory. Rows are inserted through the raw
 * SQLite handle, one DAO method is called, and the table is read back with plain SQL as lists of
 * string columns. Each database's check also confirms its own table and column names.
 */
package com.garrilix.mvvm.room

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrilix.mvvm.room.database.DownloadDatabase
import com.garrilix.mvvm.room.database.HomeDatabase
import com.garrilix.mvvm.room.database.SettingDatabase
import com.garrilix.mvvm.room.database.WaterDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeCache
import unnamed.MusicEntity
import unnamed.SettingEntity
import unnamed.WaterEntity

/** The databases no screen uses: each one's DAO works on rows of its entity's table. */
@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {

    /**
     * In memory, so each database starts empty. allowMainThreadQueries lets DAO calls run on the
     * test's thread.
     */
    private fun <T : RoomDatabase> open(type: Class<T>) =
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), type).allowMainThreadQueries().build()

    /** The DAOs only change rows that are there, so a row is put in through the database itself. */
    private fun RoomDatabase.store(table: String, values: ContentValues) =
        openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_ABORT, values).toInt()

    /**
     * Reads every remaining row through getString for each column, then closes the cursor.
     */
    private fun RoomDatabase.rows(sql: String): List<List<String>> = query(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(c::getString) else null }.toList()
    }

    /**
     * A null id lets SQLite assign the id, which store then returns.
     */
    private fun idRow() = ContentValues().apply { putNull("id") }

    @Test
    fun eachDatabaseStoresAndReadsItsEntity() {
        val water = open(WaterDatabase::class.java)
        val rowId = water.store("water", ContentValues().apply { put("timestamp", 1L); put("type", ""); put("content", "") })
        // The update matches the stored row by rowId and overwrites its other columns.
        water.waterDao().update(WaterEntity().also { it.rowId = rowId; it.timestamp = 2L; it.type = "step"; it.content = "100" })
        assertEquals(listOf(listOf("$rowId", "2", "step", "100")), water.rows("SELECT rowId, timestamp, type, content FROM water"))

        val setting = open(SettingDatabase::class.java)
        val settingIds = listOf(setting.store("SettingEntity", idRow()), setting.store("SettingEntity", idRow()))
        // Deleting the first id must leave only the second.
        setting.settingDao().delete(SettingEntity().also { it.id = settingIds[0] })
        assertEquals(listOf(listOf("${settingIds[1]}")), setting.rows("SELECT id FROM SettingEntity"))

        val download = open(DownloadDatabase::class.java)
        val musicIds = listOf(download.store("MusicEntity", idRow()), download.store("MusicEntity", idRow()))
        download.musicDao().delete(MusicEntity().also { it.id = musicIds[1] })
        assertEquals(listOf(listOf("${musicIds[0]}")), download.rows("SELECT id FROM MusicEntity"))

        val home = open(HomeDatabase::class.java)
        // Called only to show the DAO builds. The cache row below goes in by hand.
        home.getHomeDao()
        val cache = HomeCache("page")
        val cacheId = home.store("home_cache", ContentValues().apply { put("createdTime", cache.createdTime); put("content", cache.content) })
        assertEquals(listOf(listOf("$cacheId", "${cache.createdTime}", "page")), home.rows("SELECT cacheId, createdTime, content FROM home_cache"))
    }
}
