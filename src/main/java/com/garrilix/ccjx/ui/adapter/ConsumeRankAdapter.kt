// kotlinc here doesn't see the stand-in ViewDataBinding (a source in stubs/) as the bound that
// BRVAH's compiled BaseDataBindingHolder names; ItemConsumeRankBinding does extend it.
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.garrilix.ccjx.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.ccjx.R
import com.garrilix.ccjx.databinding.ItemConsumeRankBinding
import unnamed.ConsumeRankBean

class ConsumeRankAdapter : BaseQuickAdapter<ConsumeRankBean,BaseDataBindingHolder<ItemConsumeRankBinding>>(R.layout.item_consume_rank){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemConsumeRankBinding>, item: ConsumeRankBean) {
        holder.dataBinding?.apply {
            ivAppLogo.setImageDrawable(item.appIcon)
            tvAppName.text = item.appName
            // Null time counts as zero. Seconds are truncated: 125999 gives 2 minutes 5 seconds,
            // and minutes are never capped at an hour.
            val minute = (item.timeInForeground ?: 0) / 1000 / 60
            val second = (item.timeInForeground ?: 0) / 1000 % 60
            tvRunTime.text = "${minute}分钟${second}秒"
        }
    }
}
