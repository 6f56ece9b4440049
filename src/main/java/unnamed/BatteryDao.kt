package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BatteryDao {
    /** All rows, oldest first. */
    @Query("SELECT * FROM battery ORDER BY id")
    fun getBatteryData(): MutableList<BatteryEntity>

    @Insert
    fun insert(entity: BatteryEntity)

    @Update
    fun update(entity: BatteryEntity)
}
