package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "water")
class WaterEntity {
    /**
     * Left at 0 so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId = 0
        private set
    var timestamp : Long = 0
        private set
    var type : String = ""
        private set
    var content : String = ""
        private set
}
