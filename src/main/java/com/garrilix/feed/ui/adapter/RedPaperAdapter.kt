/*
 * Binds each group red-packet list item to its row: the title, HTML-rendered content and icon,
 * plus a red marker and a count view that stay visible only while the item has not been clicked.
 */
package com.garrilix.feed.ui.adapter

import android.text.Html
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.DDHLMainModel
import com.garrilix.feed.R
import unnamed.ImageLoader

/**
 * 群红包列表的adapter
 */
class RedPaperAdapter : BaseQuickAdapter<DDHLMainModel.Result.MyList, BaseViewHolder>(R.layout.item_red_paper) {
    override fun convert(holder: BaseViewHolder, item: DDHLMainModel.Result.MyList) {
        holder.setText(R.id.tvTitle, item.name)
        // Empty or null content clears the text, so a recycled row does not keep the previous
        // item's content.
        if (!TextUtils.isEmpty(item.content)) {
            holder.setText(R.id.tvContent, Html.fromHtml(item.content, Html.FROM_HTML_MODE_COMPACT))
        } else {
            holder.setText(R.id.tvContent, "")
        }
        ImageLoader.load(context, item.icon, holder.getView<ImageView>(R.id.ivPic))
        holder.setVisible(R.id.vRed, !item.isClick)
        holder.setVisible(R.id.tvNum, !item.isClick)
    }
}
