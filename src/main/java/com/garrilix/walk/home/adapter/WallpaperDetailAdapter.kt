/*
 * Binds one wallpaper page: it loads the image, labels the download button by isDownload, and
 * hides the download and report controls together when isShowAllScreen is set.
 */
package com.garrilix.walk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.walk.R
import unnamed.ImageLoader

/** One wallpaper a page: the picture, download (or downloaded) and report; full screen shows the picture alone. */
class WallpaperDetailAdapter :
    BaseQuickAdapter<WallpaperListModel.Result.MyList, BaseViewHolder>(R.layout.item_wallpaper_detail) {
    init {
        // Registering these ids sends taps on them to the adapter's child click listener, so the
        // picture itself can be tapped as well as both buttons.
        addChildClickViewIds(R.id.llDownload, R.id.ivWallpaperDetail, R.id.ivReport)
    }

    override fun convert(holder: BaseViewHolder, item: WallpaperListModel.Result.MyList) {
        ImageLoader.load(context, item.img, holder.getView(R.id.ivWallpaperDetail))
        holder.setText(R.id.tvDownload, if (item.isDownload) R.string.wallpaper_downloaded else R.string.wallpaper_download)
        holder.setGone(R.id.llDownload, item.isShowAllScreen).setGone(R.id.ivReport, item.isShowAllScreen)
    }
}
