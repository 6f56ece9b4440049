/*
 * Room access to the wallpaper table: lists every stored id, and inserts with REPLACE so an id
 * saved twice overwrites its row.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WallpaperDao {
    @Query("SELECT id FROM wallpaper")
    fun getDownloadedIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: WallpaperEntity)
}
