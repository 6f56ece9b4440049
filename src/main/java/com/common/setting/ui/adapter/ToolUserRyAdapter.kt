/*
 * Binds a compact user row holding only a badge dot, a title and an optional icon, with no hint
 * text or divider handling.
 */
package com.common.setting.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import unnamed.ImageLoader
import unnamed.SettingInfo.Item

class ToolUserRyAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.tool_item_user_ry) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setVisible(R.id.stv_red_dot, !item.badge.isNullOrBlank())
        holder.setText(R.id.tvUserTitle, item.title)
        // A blank icon hides the view, though loading still runs.
        holder.setGone(R.id.ivUserSetting, item.icon.isBlank())
        ImageLoader.load(context, item.icon, holder.getView<ImageView>(R.id.ivUserSetting))
    }
}
