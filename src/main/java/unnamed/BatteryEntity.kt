package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One day's battery figures: small and large charge counts and the day's charging count; time is
 * when the row was made.
 */
@Entity(tableName = "battery")
class BatteryEntity(var smallCharge: Int, var largeCharge: Int, var chargingNum: Int) {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var time: Long = System.currentTimeMillis()
}
