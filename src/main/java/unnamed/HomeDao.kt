package unnamed

import androidx.room.Dao

/** HomeDatabase's DAO over its HomeCache rows. */
@Dao
interface HomeDao
