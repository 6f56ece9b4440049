/*
 * Room entity for the "water" table, holding a timestamp, a type and content per row.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "water")
class WaterEntity {
    @PrimaryKey(autoGenerate = true)
    var rowId = 0
    var timestamp : Long = 0
    var type : String = ""
    var content : String = ""
}
