/*
 * Room entity for the home_cache table, storing text content with its creation time.
 */
package unnamed

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "home_cache")
class HomeCache() {
    /**
     * Zero lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var cacheId: Int = 0

    var createdTime: Long = 0L

    var content: String = ""

    /**
     * Room ignores this constructor; it stamps the current time onto the supplied content.
     */
    @Ignore
    constructor(data: String) : this() {
        this.createdTime = System.currentTimeMillis()
        this.content = data
    }
}
