// kotlinc here doesn't see the stand-in ViewDataBinding (a source in stubs/) as the bound that
// BRVAH's compiled BaseDataBindingHolder names; ItemDialogHomeFloatBinding does extend it.
@file:Suppress("UPPER_BOUND_VIOLATED")

package com.garrilix.walk.adapter

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.HomeFloatItemBean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemDialogHomeFloatBinding
import unnamed.ImageLoader

/**
 * Binds each HomeFloatItemBean into an item_dialog_home_float row through its data-binding holder.
 */
class HomeFloatItemAdapter : BaseQuickAdapter<HomeFloatItemBean, BaseDataBindingHolder<ItemDialogHomeFloatBinding>>(R.layout.item_dialog_home_float){

    override fun convert(holder: BaseDataBindingHolder<ItemDialogHomeFloatBinding>, item: HomeFloatItemBean) {
        holder.dataBinding?.apply {
            ImageLoader.load(context, item.icon?:"",itemCoverIv)
            itemTitleTv.text = item.title
            contentTv.text = Html.fromHtml(item.content)
            // finishNum must be non-null here. A value of 0 or less shows as 0, so finishNum -2
            // with needNum 5 reads "0/5".
            finishNumTv.text = "${if (item.finishNum!!>0) item.finishNum else 0}/${item.needNum}"
            actionBtn.text = item.btnContent
            // Progress is a truncated percentage, set only when needNum is above 0 so the division
            // never hits zero: 3 of 8 gives 37.5, shown as 37.
            if (item.needNum?:0>0){
                progressBar.progress = ((item.finishNum?:0)*100*1.0f/item.needNum!!).toInt()
            }
            // Status sets the content visibility and the button's background and enabled state. 0
            // and 1 keep the button active, 2 hides the content and disables it, and any other
            // value leaves the views as they were.
            when(item.status){
                0 -> {
                    //待完成
                    contentTv.visibility = View.VISIBLE
                    actionBtn.setBackgroundResource(R.mipmap.home_float_task_to_finish)
                    actionBtn.isEnabled = true
                }
                1 -> {
                    //可提现
                    contentTv.visibility = View.VISIBLE
                    actionBtn.setBackgroundResource(R.mipmap.home_float_task_withdraw)
                    actionBtn.isEnabled = true
                }
                2 -> {
                    //明日再来
                    contentTv.visibility = View.GONE
                    actionBtn.setBackgroundResource(R.mipmap.home_float_task_tomorrow)
                    actionBtn.isEnabled = false
                }
            }

        }
    }
}
