/*
 * Shows the result of taking a red packet in a chat group. A JSON result arrives under one bundle
 * key and is parsed in initView, then initData copies its fields into the view model and binds the
 * amount, balance and user list. System back and the layout's back click both end in
 * setResultAndFinish, which returns the packet amount with RESULT_OK. An interstitial-style ad is
 * limited by a stored counter, a native feed ad loads only for newer-user packets, and for other
 * packets a shake-hands dialog follows the first resume when the amount is at least 5.
 */
package com.garrilix.feed.chat_group.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.ad.msdk.presenter.BestInterFullSplashAdPresenter
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.utils.DateUtils
import com.garrilix.feed.R
import com.garrilix.feed.chat_group.ui.adapter.ChatGroupResultAdapter
import com.garrilix.feed.chat_group.ui.dialog.ChatGroupShakeHandsDialog
import com.garrilix.feed.databinding.FragmentChatGroupResultBinding
import com.garrilix.feed.viewmodel.ChatGroupResultViewModel
import com.garrilix.mvvm.base.BaseDbFragment
import java.math.BigDecimal
import unnamed.BoostModeStore
import unnamed.ConfigManager
import unnamed.LogUtils
import unnamed.NativeFeedBean
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter
import unnamed.StatusBarUtils
import unnamed.ViewSizeUtils
import unnamed.VoiceUtils
import unnamed.WordReplaceUtil

/**
 * 聊天群结果页
 */


class ChatGroupResultFragment : BaseDbFragment<ChatGroupResultViewModel, FragmentChatGroupResultBinding>() {

    companion object {
        private const val TAG = "ChatGroupResultFragment"

        /**
         * Read from both savedInstanceState and arguments; its value must be JSON that matches
         * ChatGroupResultBean.
         */
        private const val ARG_RESULT = "chat_group_take_red_result"

    }

    private val resultAdapter by lazy { ChatGroupResultAdapter() }
    /**
     * A single Intent is kept, and setResultAndFinish adds the amount extra to it each time it
     * runs.
     */
    private val resultIntent by lazy { Intent() }

    /**
     * Stays null when no data was passed or parsing failed; every later read goes through ?. with
     * defaults.
     */
    private var resultBean: ChatGroupResultBean? = null
    /**
     * Makes the voice setup and dialog check in onResume run only on the first resume of this
     * fragment instance.
     */
    private var hasHandledResume = false
    private var splashAdPresenter: BestInterFullSplashAdPresenter? = null


    override fun initView(savedInstanceState: Bundle?) {
        parseResultBean(savedInstanceState)
        setupStatusBar()
        setupRecyclerView()
        // This enabled callback catches system back, so a back gesture also returns the amount.
        mActivity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.d(TAG, "navigation_bar_back")
                setResultAndFinish()
            }
        })
        showSplashAdIfNeeded()
    }

    override fun initData() {
        mDatabind.click = ClickBackHandler()
        mDatabind.viewModel = mViewModel
        bindResultData()
        // Reads the flag that bindResultData has just set, so a null flag loads no feed ad.
        if (mViewModel.isNewerRed.value == true) {
            loadFeedAd()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTransparentStatusBar(activity)
        if (!hasHandledResume) {
            hasHandledResume = true

            VoiceUtils.setVoiceType(VoiceUtils.getVoiceType())

            // The comparison is against false, so a null flag shows neither the feed ad nor the
            // dialog.
            if (mViewModel.isNewerRed.value == false) {
                // For example, "5.20" becomes 5.2 and schedules the dialog 800 ms later, while
                // "4.99" or a null text shows nothing.
                val amount = mViewModel.hongbaoMoneyText?.toFloat() ?: 0f
                if (amount >= 5f) {
                    mDatabind.root.postDelayed({ showShakeHandsDialog() }, 800)
                }
            }
        }
    }

    private fun showShakeHandsDialog() {
        ChatGroupShakeHandsDialog.show(mActivity) {
        }
    }

    override fun layoutId(): Int = R.layout.fragment_chat_group_result

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {}

    // ───────────── UI 初始化 ─────────────

    private fun setupRecyclerView() {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = resultAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindResultData() {
        with(mViewModel) {
            // This is null when resultBean is null, which turns off both newer-user branches.
            isNewerRed.value = resultBean?.is_newer_red

            userMoney = resultBean?.user_money ?: "0.00"
            hongbaoMoney =
                BigDecimal(resultBean?.hongbao_money ?: "0.00").toPlainString()
            hbTitle = resultBean?.hb_title ?: ""
            // Nested small tags shrink the plus sign and the unit around the amount.
            mDatabind.tvRedPacketAmount.text = Html.fromHtml(
                "<small><small>+</small></small>$hongbaoMoneyText<small><small>元</small></small>"
            )

            mDatabind.tvBalance.text = "当前${WordReplaceUtil.getMappedString(R.string.hongbao)}${WordReplaceUtil.getMappedString(R.string.yue)}:$userMoneyText${WordReplaceUtil.getMappedString(R.string.yuan)}"

            masterName = "${resultBean?.hongbao_master_name ?: "红包助手"}的红包"
            masterAvatar = "${resultBean?.hongbao_master_touxiang}"
            // Only group_type 4 changes the title size; other types keep the size from the layout.
            if (resultBean?.group_type == 4) {
                mDatabind.tvTitle.textSize = 24f
            }
        }

        // When the bean is missing, the adapter receives a null list as it is.
        resultAdapter.setList(resultBean?.user_list)
    }

    // ───────────── 信息流广告（新用户专属） ─────────────

    private fun loadFeedAd() {
        ADHelper.showAd(
            mActivity,
            mDatabind.adContainer,
            NativeFeedBean(module_type = "聊天群结果页")
        )
    }

    // ───────────── 结果返回 ─────────────

    /**
     * 回传领取金额并关闭页面。
     */
    private fun setResultAndFinish() {
        activity?.apply {
            // The extra is the raw hongbao_money string, or null if parsing failed.
            setResult(Activity.RESULT_OK, resultIntent?.apply {
                putExtra("chat_group_get_money", resultBean?.hongbao_money)
            })
            finish()
        }
    }


    // ───────────── 插屏广告 ─────────────
    private fun showSplashAdIfNeeded() {
        // 未命中当日标记时重置展示次数并记录进入日期
        if (!DateUtils.isTodayFlag(62)) {
            BoostModeStore.putInt("cur_splash_mix_times", 0)
            BoostModeStore.putString("KEY_ENTER_CHAT_GROUP_RESULT", DateUtils.currentDate())
        }

        val curTimes = BoostModeStore.getInt("cur_splash_mix_times", 0)
        // A missing config gives a limit of 0, so no ad shows. With a limit of 2, the first two
        // entries show an ad and raise the count to 1 and then 2.
        if (curTimes < (ConfigManager.appConfig?.splash_interfull_mix_ad_times ?: 0)) {
            showSplashAd(requireActivity(), CommonEvents.HONGBAO_GROUP_INTERSTITIAL)
            // The count goes up once the show is requested, whether or not the ad loads.
            BoostModeStore.putInt("cur_splash_mix_times", curTimes + 1)
        }
    }

    private fun showSplashAd(activity: Activity, event: Int) {
        // The presenter is created once and reused by later calls on this fragment.
        if (splashAdPresenter == null) {
            splashAdPresenter = BestInterFullSplashAdPresenter.create(activity)
        }

        // It is set up with the event and a null callback, then used for getModuleName and as the
        // argument of RewardVideoCallback.
        RewardVideoPresenter(activity, 5000).apply {
            init(event, "", "")
            setCallback(null)

            splashAdPresenter?.loadAndShow(
                activity,
                getModuleName(),
                mDatabind.splashContainer,
                RewardVideoCallback(this)
            )
        }
    }


    // ───────────── 数据解析 ─────────────

    private fun parseResultBean(savedInstanceState: Bundle?) {
        // Restored state takes precedence over the original arguments when it holds the result.
        val passData =
            savedInstanceState?.getString(ARG_RESULT)
                ?: arguments?.getString(ARG_RESULT, "")

        LogUtils.d(TAG, "pass_data:$passData")

        runCatching {
            // Gson returns null for an empty string, and a malformed string fails here. Either way
            // the failure is only logged, and the page binds default values.
            resultBean = Gson().fromJson(passData, ChatGroupResultBean::class.java)
        }.onFailure {
            LogUtils.d(TAG, "analyze_json_error")
            it.printStackTrace()
        }
    }

    // ───────────── 工具方法 ─────────────

    private fun setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(activity)
        ViewSizeUtils.setHeight(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    // ───────────── 内部类 ─────────────

    inner class ClickBackHandler {
        /**
         * The layout reaches this through mDatabind.click, so the on-screen back button uses the
         * same exit path as system back.
         */
        fun onClickBack() {
            LogUtils.d(TAG, "click_back")
            setResultAndFinish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
