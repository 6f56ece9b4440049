/*
 * Runs the account-deletion screen: a WebView shows the page whose URL the profile screens cached
 * in BoostModeStore under "注销". Through the bound ProxyClick, the layout toggles the agreement
 * flag and opens a confirmation dialog whose callback calls mViewModel.clearUser(). Each
 * logOutResult emission opens a success dialog. That dialog's callback wipes local settings,
 * config, user info and the internal cache, then resets the app session. onPageFinished sets
 * loadingState so the bound layout can react once the page has loaded.
 */
package com.common.setting.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.common.setting.R
import com.common.setting.databinding.FragmentLogOutBinding
import com.common.setting.ui.viewmodel.LogOutViewModel
import com.hjq.bar.TitleBar
import com.hjq.bar.OnTitleBarListener
import com.garrilix.jxcd.ui.dialog.LogOutSuccessDialog
import com.garrilix.jxcd.ui.dialog.LogOutTipsDialog
import com.garrilix.mvvm.base.BaseDbFragment
import com.blankj.utilcode.util.CleanUtils
import com.garrilix.common.app.App
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.StatusBarUtils
import unnamed.UserInfo
import unnamed.WebLoadingListener

class ToolLogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {

    //点击事件
    inner class ProxyClick {
        //同意协议
        fun toggleAgreement() {
            // A null flag counts as unchecked, so the first tap sets it to true.
            mViewModel.agreementChecked.value = !(mViewModel.agreementChecked.value ?: false)
        }

        //注销弹窗
        fun showLogOutTips() {
            // When the fragment is detached, activity is null and no dialog is shown.
            val currentActivity = this@ToolLogOutFragment.activity ?: return
            LogOutTipsDialog(currentActivity) {
                mViewModel.clearUser()
            }.show()
        }
    }

    //注销成功弹窗

    private fun showLogOutSuccess(objects: Any?) {
        val currentActivity = this@ToolLogOutFragment.activity ?: return
        // Local data is wiped only when the dialog runs this callback, not as soon as logOutResult
        // emits.
        LogOutSuccessDialog(currentActivity) {
            // 重置本地数据
            BoostModeStore.putBoolean("KEY_SHOW_GUIDE", true)
            // The guide flag is written before BoostModeStore.reset() runs. Whether it survives
            // the reset depends on BoostModeStore.
            ConfigManager.setNewConfig(false)
            BoostModeStore.reset()

            ConfigManager.clear()
            UserInfo.getInstance().clear()

            CleanUtils.cleanInternalCache()
            App.appHelper.resetSession()
        }.show()
    }

    override fun createObserver() {
        super.createObserver()

        //注销结果观察
        mViewModel.logOutResult.observe(viewLifecycleOwner) {
            showLogOutSuccess(it)
        }
    }

    override fun initData() {
        super.initData()
        // If neither profile screen has cached a URL yet, the empty-string default is loaded.
        mDatabind.webView.loadUrl(BoostModeStore.getString("注销", ""))
        mDatabind.webView.setWebLoadingListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.let {
            it.viewModel = mViewModel
            it.click = ProxyClick()
        }

        // The dark bar color is set first, and then lightStatusBar restyles the bar for this
        // activity.
        activity?.window?.statusBarColor = Color.parseColor("#171720")
        activity?.let {
            StatusBarUtils.lightStatusBar(it)
        }

        mDatabind.titleBarLayout.titleBar.setTitle("注销提醒")
        mDatabind.titleBarLayout.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun layoutId() = R.layout.fragment_log_out

    /**
     * Only a finished page changes loadingState. The start, error and progress callbacks below are
     * empty, so failed loads leave it untouched.
     */
    override fun onPageFinished(view: WebView, url: String) {
        mViewModel.loadingState.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {  }
    override fun onLoadResource(view: WebView, url: String) {  }
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {  }
    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {  }
    override fun onProgressChanged(view: WebView, progress: Int) {  }
}
