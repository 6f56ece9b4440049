/*
 * Builds the about screen from three sources: the app version, the filing number in
 * ConfigManager's user data, and SettingInfo items stored in the fragment arguments. initView
 * binds FinishClick so the layout's close action finishes the activity, and it makes the status
 * bar transparent. initData then fills the texts and either hands the items to ListHelper or hides
 * the list.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.setting.R
import com.common.setting.databinding.FragmentAboutUsBinding
import com.garrilix.common.utils.AppInfoUtils
import com.garrilix.mvvm.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ConfigManager
import unnamed.ListHelper
import unnamed.SettingInfo
import unnamed.StatusBarUtils

/**
 * Items for rclData come in through the constructor and are kept in the arguments, so a fragment
 * the system recreates shows them too; an empty list hides rclData instead of showing an empty list.
 */
class AboutUsFragment() : BaseDbFragment<BaseViewModel, FragmentAboutUsBinding>() {

    constructor(aboutList: List<SettingInfo.Item>) : this() {
        // Copying into an ArrayList gives putSerializable a Serializable list, whatever List
        // implementation the caller passed.
        arguments = Bundle().apply { putSerializable("about_list", ArrayList(aboutList)) }
    }

    /**
     * This is read from the arguments on each access. A missing bundle, a missing key or a value
     * that is not a List all become an empty list. The element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val aboutList get() = arguments?.getSerializable("about_list") as? List<SettingInfo.Item> ?: emptyList()

    inner class FinishClick {
        fun onClose() {
            mActivity.finish()
        }
    }

    private fun initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(mActivity)
    }

    override fun initData() {
        super.initData()
        mDatabind.tvVersion.text = "当前版本：v${AppInfoUtils.getVersionName(mActivity)}"
        // Only a non-empty app_beian replaces tvBeian's text. Otherwise the view keeps whatever
        // the layout gives it.
        if (ConfigManager.getUserData() != null
            && !TextUtils.isEmpty(ConfigManager.getUserData()!!.app_beian)
        ) {
            //设置备案号
            mDatabind.tvBeian.text = "APP备案号：${ConfigManager.getUserData()!!.app_beian}"
        }
        if (aboutList.isNotEmpty()) {
            mDatabind.rclData.visibility = View.VISIBLE
            ListHelper.setup(this, mActivity, mDatabind.rclData, aboutList, type = 2)
        } else {
            mDatabind.rclData.visibility = View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = FinishClick()
        initStatusBar()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_about_us
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
