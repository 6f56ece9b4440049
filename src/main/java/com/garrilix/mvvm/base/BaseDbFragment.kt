package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import java.lang.reflect.ParameterizedType
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A fragment inflated and bound from layoutId(), with the view model of its first type argument.
 * After the view is created: initView, createObserver, initData.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** The layout to inflate; 0 (the default) inflates through the binding class of the second type argument. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** Whether the fragment's view is gone (not made yet, or destroyed). */
    fun isDestroyView() = view == null

    /** Shows the fragment in an activity of its own. */
    fun startFragment(fragment: Fragment) = BaseReplaceFragmentActivity.startFragment(fragment, mActivity)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) DataBindingUtil.inflate(inflater, layoutId(), container, false) else {
            val dbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
            @Suppress("UNCHECKED_CAST")
            dbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as DB
        }
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(vmClass)
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
