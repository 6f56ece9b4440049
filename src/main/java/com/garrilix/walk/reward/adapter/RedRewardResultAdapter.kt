/*
 * Binds each UserRedBean into item_red_reward_result through BaseQuickAdapter's convert: the
 * avatar from touxiang via ImageLoader, and the nickname and money as text.
 */
package com.garrilix.walk.reward.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.walk.R
import unnamed.ImageLoader

/** The users who took the red packet: avatar, name and amount. */
class RedRewardResultAdapter :
    BaseQuickAdapter<RedRewardResultBean.UserRedBean, BaseViewHolder>(R.layout.item_red_reward_result) {
    override fun convert(holder: BaseViewHolder, item: RedRewardResultBean.UserRedBean) {
        ImageLoader.load(context, item.touxiang, holder.getView(R.id.ivAvatar))
        // setText returns the holder, which lets the two calls chain.
        holder.setText(R.id.tvName, item.nickname).setText(R.id.tvMoney, item.money)
    }
}
