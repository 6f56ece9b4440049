/*
 * Shows a variant of the profile screen with ID, version and filing-number texts, and a back
 * button that finishes the activity. It takes its data from mViewModel.observeInfo like
 * ToolMineFragment does and writes the same BoostModeStore keys. Whichever screen received info
 * last therefore decides the URL that ToolLogOutFragment loads. Each delivery refreshes the texts,
 * re-attaches the back listener and rebuilds the three-section list through ListHelper.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.common.setting.R
import com.common.setting.databinding.FragmentToolMineRyBinding
import com.common.setting.ui.viewmodel.SettingViewModel
import com.garrilix.common.utils.AppInfoUtils
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.ListHelper
import unnamed.SettingInfo
import unnamed.StatusBarUtils
import unnamed.UserInfo

class ToolMineRyFragment : BaseDbFragment<SettingViewModel, FragmentToolMineRyBinding>() {

    // 定义返回按钮点击事件
    private fun onBackClick(view: View) {
        mActivity.finish()
    }

    override fun initData() {
        super.initData()
        // All view setup happens inside this callback, including the back listener. The listener
        // is attached only when info first arrives and is replaced on each later delivery.
        mViewModel.observeInfo { info: SettingInfo? ->
            // 缓存关键信息
            BoostModeStore.putString("第三方SDK列表", info?.sdkList.orEmpty())
            // A null info stores empty strings under both keys.
            BoostModeStore.putString("注销", info?.logOutUrl.orEmpty())

            // 设置用户ID和版本信息
            mDatabind.commonUserInfo.userId.text = "ID：${UserInfo.getInstance().userId}"
            mDatabind.commonUserInfo.versionText.text = "版本号：v${AppInfoUtils.getVersionName(mActivity)}"

            // 设置返回按钮点击事件
            mDatabind.ivBack.setOnClickListener { view -> onBackClick(view) }

            // 设置APP备案号
            if (ConfigManager.getUserData() != null
                && !TextUtils.isEmpty(ConfigManager.getUserData()!!.app_beian)
            ) {
                // The check runs again on every delivery. When app_beian is empty, aboutusBottom
                // keeps its previous text.
                mDatabind.aboutusBottom.text = "APP备案号：${ConfigManager.getUserData()!!.app_beian}"
            }

            // 准备列表数据
            val topItems = info?.topItems ?: emptyList()
            // Missing sections become empty lists, so ListHelper is always called with three
            // lists.
            val middleItems = info?.middleItems ?: emptyList()
            val bottomItems = info?.bottomItems ?: emptyList()

            // 设置列表
            ListHelper.setup(
                this,
                mActivity,
                mDatabind.rclData,
                topItems,
                middleItems,
                bottomItems
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparentStatusBar(mActivity)
    }

    override fun layoutId() = R.layout.fragment_tool_mine_ry

    override fun onResume() {
        super.onResume()
        // The transparent status bar is applied again on every resume, as well as in initView.
        StatusBarUtils.setTransparentStatusBar(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
