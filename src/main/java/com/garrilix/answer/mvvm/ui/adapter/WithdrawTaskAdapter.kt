/*
 * Binds each withdraw rule's row: its money, its description and a status button.
 */
package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list

/** The wallet's withdraw rules: the money, what earns it, and a button: go answer (status 1) or apply (2). */
class WithdrawTaskAdapter : BaseQuickAdapter<Rule_list, BaseViewHolder>(R.layout.item_withdraw_task) {
    override fun convert(holder: BaseViewHolder, item: Rule_list) {
        // The money gets a yuan sign, so 0.3 reads ¥0.3. A withdraw_status of 2 shows apply, and
        // any other value shows answer.
        holder.setText(R.id.tv_rule_money, "¥${item.money}")
            .setText(R.id.tv_rule_desc, item.desc)
            .setText(R.id.stv_status_btn, if (item.withdraw_status == 2) R.string.answer_rule_apply else R.string.answer_rule_answer)
    }
}
