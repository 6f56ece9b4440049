/*
 * Binds each task row from its bean; status picks both the button text and whether the button can
 * be tapped.
 */
package com.garrilix.answer.mvvm.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.GameTaskBean.Result.TaskItemBean

/** The task sheet's rows: the task, its reward and a button for its status (to do, claimable, claimed). */
class GameTaskAdapter : BaseQuickAdapter<TaskItemBean, BaseViewHolder>(R.layout.item_game_task) {
    /**
     * Indexed by status: 0 to do, 1 claimable, 2 claimed.
     */
    private val buttonTexts = intArrayOf(R.string.answer_task_todo, R.string.answer_task_take, R.string.answer_task_taken)

    override fun convert(holder: BaseViewHolder, item: TaskItemBean) {
        // The reward gets a plus sign, so 5 reads +5; only status 2, claimed, disables the button.
        holder.setText(R.id.tv_task_title, item.title)
            .setText(R.id.tv_task_red, "+${item.red}")
            .setText(R.id.stv_btn, buttonTexts[item.status])
            ?.setEnabled(R.id.stv_btn, item.status != 2)
    }
}
