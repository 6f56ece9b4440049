package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A wallpaper that was downloaded, by its id. */
@Entity(tableName = "wallpaper")
class WallpaperEntity(@PrimaryKey var id: String)
