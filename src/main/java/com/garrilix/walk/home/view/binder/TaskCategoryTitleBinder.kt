/*
 * Supplies the multitype adapter with the task category's header row, built from the generated
 * view binding's root and wrapped in an anonymous holder.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.walk.databinding.HomeMainFlowTaskCategoryLayoutBinding
import me.drakeet.multitype.ItemViewBinder

/** The title row above the task rows (home_main_flow_task_category_layout, its text set by the binding). */
class TaskCategoryTitleBinder : ItemViewBinder<HomeTaskCategoryTitle, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(HomeMainFlowTaskCategoryLayoutBinding.inflate(inflater, parent, false).root) {}

    /**
     * The item is never read here, so every HomeTaskCategoryTitle gives the same row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeTaskCategoryTitle) {}
}
