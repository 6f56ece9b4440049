/*
 * Room fills in the id on insert while it is still 0.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of SettingDatabase. */
@Entity
class SettingEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
