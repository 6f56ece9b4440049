/*
 * Room DAO applying batch updates and deletes to any number of SettingEntity rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update

@Dao
interface BatchDao {
    @Update
    fun update(vararg entities: SettingEntity)
    @Delete
    fun delete(vararg entities: SettingEntity)
}
