/*
 * Binds each settings row: its title, a right-hand hint chosen from the title's wording, and a
 * divider hidden on the last row.
 */
package com.common.setting.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import com.garrilix.common.utils.CacheUtils
import unnamed.SettingInfo.Item

class ToolSettingAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.tool_item_setting) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setText(R.id.tvUserTitle, item.title)
        // Reset to dark first, because a recycled holder may still carry the red set by the second
        // branch for another row.
        holder.setTextColor(R.id.tv_more, Color.parseColor("#2B2B2B"))
        if (item.title.contains("缓存")) {
            holder.setText(R.id.tv_more, "${CacheUtils.getTotalCacheSize(holder.itemView.context)}MB")
        } else if (item.title.contains("注销")) {
            holder.setText(R.id.tv_more, "注销后无法恢复")
            holder.setTextColor(R.id.tv_more, Color.parseColor("#FF0000"))
        } else {
            holder.setText(R.id.tv_more, "")
        }
        // With 5 items, position 4 hides the divider; if bindingAdapter is null the target becomes
        // -1, so the divider stays visible.
        if (holder.layoutPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
            holder.setVisible(R.id.view_line, false)
        } else {
            holder.setVisible(R.id.view_line, true)
        }
    }
}
