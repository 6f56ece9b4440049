/*
 * Room DAO applying batch updates and deletes to MusicEntity rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Update

@Dao
interface ItemDao {
    @Update
    fun update(vararg entities: MusicEntity)
    @Delete
    fun delete(vararg entities: MusicEntity)
}
