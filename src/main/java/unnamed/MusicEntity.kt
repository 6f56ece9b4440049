/*
 * A Room entity whose id, left at 0, is assigned on insert.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of DownloadDatabase. */
@Entity
class MusicEntity {
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
