// kotlinc here doesn't see the stand-in ViewDataBinding (a source in stubs/) as the bound that
// BRVAH's compiled BaseDataBindingHolder names; the bindings do extend it.
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.garrilix.feed.chat_group.ui.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.feed.R
import com.garrilix.feed.databinding.ChatGroupResultItemBinding

class ChatGroupResultAdapter : BaseQuickAdapter<ChatGroupResultBean.UserRedBean, BaseDataBindingHolder<ChatGroupResultItemBinding>>(R.layout.chat_group_result_item) {
    override fun convert(holder: BaseDataBindingHolder<ChatGroupResultItemBinding>, item: ChatGroupResultBean.UserRedBean) {
        holder.dataBinding?.let {
            it.item = item
            // The unit sits in a small tag, so for money 1.5 "1.5" shows at full size and "元"
            // smaller.
            it.tvMoney.text = Html.fromHtml(
                    "${item.money}<small>元</small>"
            )
            // Applies the binding at once rather than on the next frame, so a recycled holder
            // never shows the previous item's data.
            it.executePendingBindings()
        }
    }
}
