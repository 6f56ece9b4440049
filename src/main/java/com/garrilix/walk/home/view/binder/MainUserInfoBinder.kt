/*
 * Binds the home header: the gold text, the lucky red packet countdown, and up to three task slots
 * paired by index with the item's task list. Each bind resets every slot's visibility, text and
 * tap, so a recycled header shows only this item.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.garrilix.common.bean.walk.HomeMainUserInfo
import com.garrilix.walk.R
import com.garrilix.walk.databinding.HomeMainStepTopLayoutBinding
import me.drakeet.multitype.ItemViewBinder
import unnamed.HomeCallback

/**
 * The home page's header (home_main_step_top_layout): the user's gold, the lucky red packet's
 * countdown and the task slots, each slot's gold or the time until it can be taken again; a tap on
 * a slot goes to the callback.
 */
class MainUserInfoBinder(private val callback: HomeCallback) : ItemViewBinder<HomeMainUserInfo, MainUserInfoBinder.Holder>() {
    class Holder(binding: HomeMainStepTopLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The !! makes a layout that lacks these ids fail when the holder is created, not later on
         * bind.
         */
        val gold: TextView = itemView.findViewById(R.id.userGoldTv)!!
        val luckyCountdown: CountdownView = itemView.findViewById(R.id.count_down_view_1)!!
        val slots = listOf(R.id.task_lay_left_top, R.id.task_lay_left_bottom, R.id.task_lay_right_top).map { itemView.findViewById<View>(it)!! }
        val slotGolds = listOf(R.id.task_gold_left_top, R.id.task_gold_left_bottom, R.id.task_gold_right_top).map { itemView.findViewById<TextView>(it)!! }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(HomeMainStepTopLayoutBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: HomeMainUserInfo) {
        // With no data nothing is bound, and the views keep what they showed before.
        val data = item.data ?: return
        holder.gold.text = data.gold.toString()
        // Converts seconds to milliseconds in Long arithmetic: 90 becomes 90000 ms.
        holder.luckyCountdown.updateShow(data.yundongRedTime * 1000L)
        val tasks = item.taskBeanList.orEmpty()
        holder.slots.forEachIndexed { i, slot ->
            val task = tasks.getOrNull(i)
            // Slots beyond the list are hidden: two tasks leave the right top slot gone, and tasks
            // past the third are never shown.
            slot.visibility = if (task == null) View.GONE else View.VISIBLE
            if (task == null) return@forEachIndexed
            // A times value of 1 or less shows the gold instead, for example "+30".
            holder.slotGolds[i].text = if (task.times > 1) clock(task.times) else "+" + task.gold
            slot.setOnClickListener { callback.onTaskClick(task) }
        }
    }
}
