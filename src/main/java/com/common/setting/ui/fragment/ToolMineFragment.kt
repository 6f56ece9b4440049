/*
 * Builds the profile screen from the SettingInfo that mViewModel.observeInfo delivers. Each
 * delivery caches the SDK list and the deletion URL in BoostModeStore, where ToolLogOutFragment
 * later reads "注销". It also loads the avatar, writes the name and ID line, and passes the top,
 * middle and bottom item lists to ListHelper. The transparent status bar is applied in initView
 * and again on every resume.
 */
package com.common.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.common.setting.R
import com.common.setting.databinding.FragmentToolMineBinding
import com.common.setting.ui.viewmodel.SettingViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.BoostModeStore
import unnamed.ImageLoader
import unnamed.ListHelper
import unnamed.SettingInfo
import unnamed.StatusBarUtils
import unnamed.UserInfo

class ToolMineFragment : BaseDbFragment<SettingViewModel, FragmentToolMineBinding>(){

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        // info may be null; each field then falls back to an empty string or list, so the screen
        // still renders. The cached strings are overwritten with empty values in that case.
        mViewModel.observeInfo { info: SettingInfo? ->

            // 缓存SDK列表和注销地址
            BoostModeStore.putString("第三方SDK列表", info?.sdkList.orEmpty())
            BoostModeStore.putString("注销", info?.logOutUrl.orEmpty())

            // 加载头像
            val avatarUrl = info?.avatarUrl.orEmpty()
            ImageLoader.load(
                mActivity,
                avatarUrl,
                mDatabind.clUser.ivAvatar
            )

            // 设置用户名和ID
            mDatabind.clUser.tvName.text = "${info?.nickname.orEmpty()} ID：${UserInfo.getInstance().userId}"

            // 准备列表数据
            val topItems = info?.topItems ?: emptyList()
            // ListHelper always receives three non-null lists, even when some sections are absent.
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

    override fun layoutId() = R.layout.fragment_tool_mine

    override fun onResume() {
        super.onResume()
        // This is redone every time the fragment comes back to the foreground, not only when the
        // view is first created.
        StatusBarUtils.setTransparentStatusBar(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
