/*
 * Binds the home lists' item types into one shared row layout: RowBinder inflates home_step_row
 * once per holder, and each subclass only picks the title, info text and image for its item
 * through show. Taps either run a Runnable handed in by the page or post a CommonEvents on the
 * default EventBus. MeDividerBinder stands apart: it inflates its own divider layout and binds
 * nothing.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.CommonEvents
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder
import org.greenrobot.eventbus.EventBus

/** A row of the home lists (home_step_row: an icon, a title and an info text), bound from its item. */
abstract class RowBinder<T : Any> : ItemViewBinder<T, RowBinder.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes the holder fail at once with a NullPointerException if home_step_row lacks
         * any of these three views.
         */
        val icon: ImageView = view.findViewById(R.id.row_icon)!!
        val title: TextView = view.findViewById(R.id.row_title)!!
        val info: TextView = view.findViewById(R.id.row_info)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.home_step_row, parent, false))

    protected fun Holder.show(title: String, info: String = "", image: String? = null) {
        this.title.text = title
        this.info.text = info
        // Visibility is set on every bind because holders are recycled: a row with no image must
        // hide an icon that an earlier item showed.
        icon.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null and empty count alike, so an empty URL never reaches Glide.
        if (!image.isNullOrEmpty()) Glide.with(icon).load(image).into(icon)
    }
}

/** Seconds as mm:ss. */
internal fun clock(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

class LotteryTaskBinder : RowBinder<HomeLotteryTask>() {
    // Only a title; show's defaults clear the info and hide the icon.
    override fun onBindViewHolder(holder: Holder, item: HomeLotteryTask) = holder.show(item.title)
}

class SingleImageTaskBinder : RowBinder<HomeSingleImageTask>() {
    /**
     * An image-only row: the empty title clears any text a recycled holder still shows.
     */
    override fun onBindViewHolder(holder: Holder, item: HomeSingleImageTask) = holder.show("", image = item.image)
}

class ImageTaskBinder : RowBinder<HomeImageTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeImageTask) = holder.show("", image = item.image)
}

/** The tools entry; a tap runs onClick. */
class ToolImageTaskBinder(private val onClick: Runnable) : RowBinder<HomeToolImageTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeToolImageTask) {
        holder.show("", image = item.image)
        // Set on every bind, replacing the listener of the item this holder showed before.
        holder.itemView.setOnClickListener { onClick.run() }
    }
}

class VideoTaskBinder : RowBinder<VideoTaskInfo>() {
    override fun onBindViewHolder(holder: Holder, item: VideoTaskInfo) {
        // A missing data block counts as 0 seconds and leaves the info empty; remain_time 125
        // shows "02:05" (125 / 60 = 2, 125 % 60 = 5).
        val left = item.data?.remain_time ?: 0
        holder.show(item.title, if (left > 0) clock(left) else "")
    }
}

class AtmTaskBinder : RowBinder<ATMTaskInfo>() {
    override fun onBindViewHolder(holder: Holder, item: ATMTaskInfo) = holder.show(item.title, item.money)
}

/** A task row: its gold, or the time until it can be done again; a tap posts CommonEvents(event, type) with the task's id. */
class TaskBinder(private val event: String, private val type: Int) : RowBinder<HomeTask.DataBean.ListBean>() {
    override fun onBindViewHolder(holder: Holder, item: HomeTask.DataBean.ListBean) {
        // A running countdown wins over the gold: countdown 75 shows "01:15", while countdown 0
        // with gold 50 shows "+50".
        holder.show(item.title, if (item.countdown > 0) clock(item.countdown) else "+" + item.gold)
        // The event name and type come from the constructor and the id from this row, so one
        // binder class can serve several task lists.
        holder.itemView.setOnClickListener { EventBus.getDefault().post(CommonEvents(true, event, type, item.id)) }
    }
}

/** A gap between rows. */
class MeDividerBinder : ItemViewBinder<HomeMeDivider, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.home_step_divider, parent, false)) {}

    /**
     * Nothing to bind: the divider carries no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeMeDivider) {}
}
