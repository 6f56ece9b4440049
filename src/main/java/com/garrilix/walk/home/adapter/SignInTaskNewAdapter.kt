/*
 * Lays out sign-in days in two cell layouts, picked by each item's type, and fills both the same
 * way from the day's number, todayDay and its signed flag.
 */
package com.garrilix.walk.home.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.walk.SignInDataHomeBean.DailyGold
import com.garrilix.walk.R

/** The sign-in calendar's days: each day's number (today named), its gold or that it is signed; the last day has its own cell. */
class SignInTaskNewAdapter : BaseMultiItemQuickAdapter<DailyGold, BaseDataBindingHolder<ViewDataBinding>>() {
    init {
        // Both layouts need signDayTv, signStatusTv and signStatusIv, because convert sets them
        // without knowing which layout it got.
        addItemType(0, R.layout.item_sign_in_task_new_0)
        addItemType(1, R.layout.item_sign_in_task_new_1)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: DailyGold) {
        holder.setText(R.id.signDayTv, if (item.day == item.todayDay) context.getString(R.string.sign_in_today) else context.getString(R.string.sign_in_day, item.day))
        // Example: is_sign false and gold 20 show "+20" with the gold image.
        holder.setText(R.id.signStatusTv, if (item.is_sign) context.getString(R.string.sign_in_signed) else "+${item.gold}")
        holder.setImageResource(R.id.signStatusIv, if (item.is_sign) R.drawable.sign_in_signed else R.drawable.sign_in_gold)
    }
}
