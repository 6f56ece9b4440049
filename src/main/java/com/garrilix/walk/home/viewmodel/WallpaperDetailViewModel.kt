/*
 * Keeps the wallpaper pager's display flag and reads or writes downloaded ids in Room inside
 * ThreadHelper tasks. Because of those tasks, results are posted with postValue rather than set.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.mvvm.room.manager.DatabaseManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.Task
import unnamed.ThreadHelper
import unnamed.WallpaperEntity

/** The wallpaper pager's state: full screen or not, and the wallpapers downloaded before (Room). */
class WallpaperDetailViewModel : BaseViewModel() {
    /** Whether the wallpapers show full screen, the title bar hidden. */
    val showAllScreen = MutableLiveData(false)

    /** The ids of the wallpapers downloaded before. */
    val downloadedIds = MutableLiveData<List<String>>()

    /** Tells the page to show its list as it came, when nothing was downloaded before. */
    val refreshEvent = MutableLiveData<Boolean>()

    /**
     * Looked up from DatabaseManager each time it is read, not held in a field.
     */
    private val dao get() = DatabaseManager.wallpaperDatabase.getWallpaperDao()

    fun loadData() = ThreadHelper.execute(object : Task() {
        override fun run() {
            val ids = dao.getDownloadedIds()
            // An empty result goes to refreshEvent and leaves downloadedIds untouched, so each
            // load answers through exactly one of the two.
            if (ids.isEmpty()) refreshEvent.postValue(true) else downloadedIds.postValue(ids)
        }
    })

    fun recordDownload(id: String) = ThreadHelper.execute(object : Task() {
        override fun run() = dao.insert(WallpaperEntity(id))
    })
}
