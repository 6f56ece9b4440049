/*
 * Nested holders for the wallpaper list. MyList is Serializable, so a wallpaper can be put into an
 * Intent or a Bundle.
 */
package com.garrilix.common.bean

import java.io.Serializable

/** The backend's wallpapers (wallpaper/list): the pictures and the address of the report page. */
class WallpaperListModel {
    var result: Result? = null

    class Result {
        var report_url: String = ""
        /**
         * Starts as an empty list rather than null.
         */
        var list: ArrayList<MyList> = ArrayList()

        /** One wallpaper; the pager marks it downloaded and shown full screen. */
        class MyList : Serializable {
            var id: String = ""
            var img: String = ""
            var isDownload = false
            var isShowAllScreen = false
        }
    }
}
