/*
 * Room DAO applying batch updates to any number of WaterEntity rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Update

@Dao
interface UpdateDao {
    @Update
    fun update(vararg entities: WaterEntity)
}
