/*
 * Shows a reward result screen built from a result bean passed as JSON in a bundle, plus a
 * dialog-shown flag and a source type. parseArguments restores these three values and
 * bindResultData copies the bean into the view model, the text views and the list adapter. Because
 * bindResultData reads the bean, parsing has to run first. onResume may show a result dialog once
 * for source types 1 and 2, and onSaveInstanceState writes all three values back under the same
 * keys. The back key and the finish handler share one exit path.
 */
package com.garrilix.walk.reward.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentRedRewardResultBinding
import com.garrilix.walk.guide.GuideHomeHelper
import com.garrilix.walk.reward.adapter.RedRewardResultAdapter
import com.garrilix.walk.reward.viewmodel.RedRewardResultViewModel
import unnamed.ConfigManager
import unnamed.LogUtils
import unnamed.NativeFeedBean
import unnamed.PaddingHelper
import unnamed.RewardDialogUtils
import unnamed.StatusBarUtils
import unnamed.WordReplaceUtil
import java.math.BigDecimal

class RedRewardResultFragment : BaseDbFragment<RedRewardResultViewModel, FragmentRedRewardResultBinding>() {

    companion object {
        private val TAG = RedRewardResultFragment::class.java.simpleName
        private val gson = Gson()
    }

    private var rewardResultBean: RedRewardResultBean? = null
    private val adapterDelegate by lazy { RedRewardResultAdapter() }

    /**
     * Set to true once the dialog has shown and saved with the instance state, so a recreated
     * fragment does not show the dialog again; a null value never triggers the dialog.
     */
    private var shownSplashAdForResult: Boolean? = false

    /**
     * Values 1 and 2 enable both the resume dialog and the home guide on exit; -1 means no type
     * was passed.
     */
    private var fromType: Int? = -1

    private fun initRecyclerView() {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = null
            adapter = this@RedRewardResultFragment.getAdapter()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindResultData() = mViewModel.apply {
        // Falls back to "0.00" when the bean or the field is null.
        setUserMoney(rewardResultBean?.user_money ?: "0.00")
        mDatabind.tvBalance.text = "当前${WordReplaceUtil.getMappedString(R.string.hongbao)}${WordReplaceUtil.getMappedString(R.string.yue)}:${getUserMoney()}${WordReplaceUtil.getMappedString(R.string.yuan)}"
        try {
            // BigDecimal turns a value such as "1E+1" into "10", and toPlainString keeps it out of
            // exponent form; a non-numeric string throws and skips both this value and the result
            // text.
            setHongbaoMoney(BigDecimal(rewardResultBean?.hongbao_money ?: "0.00").toPlainString())
            // The text shows the raw hongbao_money string, not the normalized one.
            mDatabind.tvRedResult.text = Html.fromHtml(
                mActivity?.getString(
                    R.string.red_reward_result_money,
                    rewardResultBean?.hongbao_money ?: "0.00",
                    WordReplaceUtil.getMappedString(R.string.yuan)
                )
            )
        } catch (e: Throwable) {
            // 金额解析失败时忽略
        }
        // Uses the bean's name or the mapped word plus "助手", then appends "的" and the mapped word
        // again.
        setMasterName((rewardResultBean?.hongbao_master_name ?: "${WordReplaceUtil.getMappedString(R.string.hongbao)}助手").plus("的").plus(WordReplaceUtil.getMappedString(R.string.hongbao)))
        // A null avatar becomes the literal string "null" here.
        setMasterAvatar(rewardResultBean?.hongbao_master_touxiang.toString())
        getAdapter().setList(rewardResultBean?.user_list)
    }

    private fun initAd() {
        ADHelper.showAd(
            mActivity,
            mDatabind.adContainer,
            NativeFeedBean(module_type = WordReplaceUtil.getMappedString(R.string.hongbao) + "奖励结果页")
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
    }

    override fun initData() {
        mDatabind.apply {
            finishHandler = FinishClickHandler()
            viewModel = mViewModel

            // Sends the hardware back key through the same handler as the finish button, so the
            // click check and guide logic apply to both.
            mActivity?.onBackPressedDispatcher?.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LogUtils.d(TAG, "navigation_bar_back")
                    // 硬件返回键
                    (mDatabind.finishHandler)?.onFinish()
                }
            })
        }
        bindResultData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseArguments(savedInstanceState)
        initStatusBar()
        initRecyclerView()
        initAd()
    }

    private fun getAdapter(): RedRewardResultAdapter {
        return adapterDelegate
    }

    private fun closeActivity() {
        activity?.finish()
    }

    private fun parseArguments(savedInstanceState: Bundle?) {
        // Saved state wins: when savedInstanceState is non-null, getString returns "" for a
        // missing key rather than null, so the arguments are never read; the two lines below
        // behave the same way.
        val jsonPassData = savedInstanceState?.getString("reward_take_red_result", "") ?: arguments?.getString("reward_take_red_result", "")
        shownSplashAdForResult = (savedInstanceState?.getBoolean("shown_splash_ad_for_result", false) ?: arguments?.getBoolean("shown_splash_ad_for_result", false))
        fromType = (savedInstanceState?.getInt("from_type_reward_result", -1) ?: arguments?.getInt("from_type_reward_result", -1))
        LogUtils.d(TAG, "pass_data:".plus(jsonPassData))
        try {
            // If parsing fails, the error is logged and the bean stays null, so bindResultData
            // uses its defaults.
            rewardResultBean = gson.fromJson(jsonPassData, RedRewardResultBean::class.java)
        } catch (e: Throwable) {
            LogUtils.d(TAG, "analyze_json_error")
            e.printStackTrace()
        }
    }

    private fun initStatusBar() {
        StatusBarUtils.setTransparentStatusBar(activity)
        PaddingHelper.setTopPadding(mDatabind.flStatusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun layoutId(): Int = R.layout.fragment_red_reward_result

    override fun onResume() {
        super.onResume()
        // && binds tighter than ||, so the test reads (type 1 and newer switch "1") or (type 2 and
        // gold switch 1).
        val appConfig = ConfigManager.appConfig
        // 1: 新人红包结果页, 2: 金币红包结果页
        if (fromType == 1
            && TextUtils.equals("1", appConfig?.newer_result_splash_ad_switch)
            || fromType == 2 && appConfig?.show_splash_gold_result == 1
        ) {
            if (shownSplashAdForResult == false) {
                shownSplashAdForResult = true
                val title = when (fromType) {
                    1 -> "新人" + WordReplaceUtil.getMappedString(R.string.hongbao).plus("结果页")
                    2 -> WordReplaceUtil.getMappedString(R.string.jinbi).plus(WordReplaceUtil.getMappedString(R.string.hongbao).plus("结果页"))
                    else -> ""
                }
                RewardDialogUtils.showResultDialog(
                    mActivity,
                    title
                )
            }
        }

        StatusBarUtils.setTransparentStatusBar(activity)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            // A null bean is written as the JSON text "null", which parses back to null.
            putString("reward_take_red_result", gson.toJson(rewardResultBean))
            // A null flag is saved as false.
            putBoolean("shown_splash_ad_for_result", (shownSplashAdForResult == true))
            // A null type is saved as -1.
            putInt("from_type_reward_result", (fromType ?: -1))
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class FinishClickHandler {
        fun onFinish() {
            // Returns early when ClickUtils rejects the click for this key and the 800 interval.
            if (!ClickUtils.isClickAllowed("finish_".plus(TAG), 800)) return
            LogUtils.d(TAG, "click_finish")
            // The home guide is attached before the activity finishes, and only for source types 1
            // and 2.
            if (fromType == 1 || fromType == 2){
                GuideHomeHelper.attach(mActivity).show()
            }
            closeActivity()
        }
    }
}
