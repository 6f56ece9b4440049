/*
 * Base for per-view-type item renderers: a subclass supplies a layout id and a convert that binds
 * one item of type T, and onCreateViewHolder inflates that layout into a BaseViewHolder. The other
 * open hooks, for holder creation, window attach and detach, clicks and long clicks, do nothing by
 * default, and the long-click hooks return false unless overridden.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import kotlin.LazyThreadSafetyMode

/**
 * item provider
 */
abstract class BaseItemProvider<T> {

    /**
     * Must be assigned before any code reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * layout resource id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Created empty on first access; the NONE mode skips locking, so the list assumes
     * single-thread use.
     */
    val clickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    val longClickViewIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    /**
     * 创建ViewHolder
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.getItemView(layoutId))

    /**
     * 填充数据
     */
    abstract fun convert(helper: BaseViewHolder, data: T)

    /**
     * Payload variant, empty by default, so a partial rebind changes nothing unless a subclass
     * overrides it.
     */
    open fun convert(helper: BaseViewHolder, data: T, payloads: List<Any>) {}

    /**
     * ViewHolder创建完成
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    /**
     * ViewHolder被添加到上下文中
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    /**
     * ViewHolder从上下文移除
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    /**
     * ViewHolder被点击事件
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * ViewHolder中的子View被点击事件
     */
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * ViewHolder长按
     */
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    /**
     * ViewHolder中的子View长按
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false
}
