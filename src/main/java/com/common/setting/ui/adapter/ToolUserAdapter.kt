/*
 * Binds each user-menu row; style 2 picks a darker title colour and a different arrow icon than
 * any other style value, including the default 1. Each row also gets a badge dot, an optional
 * icon, a cache-size hint for one exact title, and a divider hidden on the last row.
 */
package com.common.setting.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.CacheUtils
import unnamed.ImageLoader
import unnamed.SettingInfo.Item

class ToolUserAdapter(private val style: Int = 1) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.tool_item_user) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        // The dot shows only when badge is neither null nor blank.
        holder.setVisible(R.id.stv_red_dot, !item.badge.isNullOrBlank())
        holder.setText(R.id.tvUserTitle, item.title)
        holder.setTextColor(R.id.tvUserTitle, Color.parseColor(if (style == 2) "#2B2B2B" else "#333333"))
        holder.setImageResource(
            R.id.appCompatImageView3,
            if (style == 2) R.mipmap.about_ic_right_arrow else R.mipmap.icon_mine_arrow_right
        )
        // A blank icon hides the view, yet ImageLoader.load is still called with it.
        holder.setGone(R.id.ivUserSetting, item.icon.isBlank())
        ImageLoader.load(context, item.icon, holder.getView<ImageView>(R.id.ivUserSetting))
        if (item.title == "清除缓存") {
            holder.setText(R.id.tv_more, "${CacheUtils.getTotalCacheSize(holder.itemView.context)}MB")
        } else {
            holder.setText(R.id.tv_more, "")
        }
        if (item.title.contains("注销")) {
            // Colour is chosen apart from the text, so a matching row that is not the cache title
            // gets red on empty text.
            holder.setTextColor(R.id.tv_more, ContextCompat.getColor(context, R.color.red))
        } else {
            holder.setTextColor(R.id.tv_more, ContextCompat.getColor(context, R.color.setting_hint))
        }
        // Uses this adapter's own itemCount; at itemCount 3, position 2 hides the divider.
        if (holder.layoutPosition == itemCount - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
