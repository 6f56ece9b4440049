/*
 * Drives a grid prize-draw screen whose state lives in ZfbNineLotteryViewModel, with this fragment
 * only observing its LiveData and forwarding clicks. A press on the start button, or the close
 * dialog's second action, calls requestLottery when pay_status is not 0; otherwise it goes through
 * onPayClick, alipayLiveData, AliPayHelper and onPaySuccess, and only then draws. A draw result
 * disables the button, withdrawReadyLiveData then triggers withdraw with the result's rule, and
 * withdrawSuccessEvent shows a dialog that greys the button out. The auto-draw flag is kept in
 * BoostModeStore under KEY_AUTO_LOTTERY, and back presses arrive through the host activity's
 * backPressedLiveData.
 */
package com.ralrolio.common_business.ninelottery_zfb.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import com.common.withdraw.tixian.WithdrawBaseFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBinding
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryCloseDialog
import com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryWithdrawSuccessDialog
import com.ralrolio.common_business.ninelottery_zfb.viewmodel.ZfbNineLotteryViewModel
import com.garrilix.common.app.App
import com.garrilix.common.app.AppExitManager
import com.garrilix.common.aspect.VoiceClick
import com.garrilix.common.bean.ZfbLotteryData
import com.garrilix.common.bean.ZfbNineLotteryBean
import com.garrilix.common.bean.ZfbWithdrawInfoData
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import unnamed.AliPayHelper
import unnamed.Analytics
import unnamed.BoostModeStore
import unnamed.LotteryAdapter
import unnamed.PayCallback
import unnamed.StatusBarUtils
import unnamed.ViewSizeUtils
import unnamed.WordReplaceUtil
import unnamed.clickNoRepeat

class ZfbNineLotteryFragment :
    WithdrawBaseFragment<ZfbNineLotteryViewModel, FragmentNineLotteryZfbBinding>(),
    PayCallback {

    /**
     * Stays null until the first lotteryLiveData value arrives, so adapterChangedLiveData events
     * before then do nothing.
     */
    private var adapter: LotteryAdapter? = null
    /**
     * In-memory copy of the stored KEY_AUTO_LOTTERY flag; it is refreshed only by
     * refreshAutoLotteryIcon and loadAutoLotteryFlag.
     */
    private var autoLottery = false
    /**
     * Set once withdrawSuccessEvent fires; from then on a back press finishes the page instead of
     * showing the close dialog.
     */
    private var withdrawSucceeded = false
    private val lotteryAutoHandler = Handler(Looper.getMainLooper())

    /**
     * Returns the cached flag, which can lag the store; selectLayout reads it before writing, so
     * it flips the last loaded value.
     */
    fun isAutoLottery(): Boolean {
        return autoLottery
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Each new draw data rebuilds the grid adapter from data.list and shows the marquee only
        // when czList has entries.
        mViewModel.lotteryLiveData().observe(this) { data ->
            updateLotteryUi(data)
            initAdapter(data.list!!)
            mDatabind.marqueeLayout.visibility =
                if (data.czList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!data.czList.isNullOrEmpty()) {
                mDatabind.marqueeView.setData(data.czList)
            }
        }

        // A draw result disables the start button; the day's draw done, updateLotteryUi leaves it so.
        mViewModel.resultLiveData().observe(this) {
            mDatabind.startIv.isEnabled = false
            mDatabind.payText.text = "抽奖中…"
            mDatabind.tipText.visibility = View.GONE
        }

        // Only a true value acts: the start button is shown again and the rule from the current
        // draw result is passed to withdraw with mode 1.
        mViewModel.withdrawReadyLiveData().observe(this) {
            if (it) {
                mDatabind.startIv.visibility = View.VISIBLE
                withdraw(mViewModel.resultLiveData().value?.tixian_gui_ze, 1)
            }
        }

        mViewModel.lotteryInfoLiveData().observe(this) {
            updateLotteryUi(it)
        }

        // Redraws the grid from the list the current adapter holds, without building a new
        // adapter.
        mViewModel.adapterChangedLiveData().observe(this) { adapter?.notifyDataSetChanged() }
        // 加载自动模式标志
        mViewModel.autoLotteryLiveData().observe(this) {
            // Comparing with true also treats a null value as off. A paid draw starts by itself
            // when the stored flag is on.
            if (it == true) {
                loadAutoLotteryFlag()
                if (autoLottery) startLottery()
            }
        }
        (activity as BaseReplaceFragmentActivity).backPressedLiveData().observe(this) {
            if ((activity as BaseReplaceFragmentActivity).canHandleBack()) {
                if (!withdrawSucceeded) {
                    showCloseDialog()
                    return@observe
                }

                (activity as BaseReplaceFragmentActivity).setBackInterceptEnabled(false)
                activity?.finish()
                return@observe
            }
            AppExitManager.getInstance().exitApp(activity)
        }
        // Passes the stored withdrawal info's money, or an empty string when info or money is
        // null, to the success dialog.
        mViewModel.withdrawSuccessEvent().observe(this) {
            withdrawSucceeded = true
            val reviseTxInfo = mViewModel.getWithdrawInfo()
            showWithdrawSuccessDialog(reviseTxInfo?.money.orEmpty())
        }
        mViewModel.dailyTaskLiveData().observe(this) { result ->
            if (mActivity.isDestroyed || result == null) {
                return@observe
            }
            val xjdrwtx = result.xjdrwtx
            // Example: need_num 3, finish_num 3 and is_tx false shows the toast after 500 ms;
            // finish_num 2, or is_tx true, shows nothing.
            if (xjdrwtx != null && xjdrwtx.finish_num > 0 && xjdrwtx.finish_num == xjdrwtx.need_num && !xjdrwtx.is_tx) {
                mDatabind.root.postDelayed({
                    ToastUtils.show(
                        "恭喜完成" + WordReplaceUtil.getMappedString(R.string.tixian) + "任务！\n返回每日任务列表可领取" + WordReplaceUtil.getMappedString(R.string.tixian)
                    )
                }, 500)
            }
        }
        // Each payment event builds a new helper with this fragment as PayCallback, so the outcome
        // comes back through onPaySuccess, onPayError or onPayCancel.
        mViewModel.alipayLiveData().observe(this) {
            val aliPayHelper = AliPayHelper(
                activity,
                this
            )
            aliPayHelper.pay(it.payInfo)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (activity as BaseReplaceFragmentActivity).setBackInterceptEnabled(true)
        Analytics.getInstance().onEvent(App.instance,"zfcxj_view")
        val activity = this.activity
        if (activity != null) {
            StatusBarUtils.setTransparentStatusBar(activity)
            StatusBarUtils.setLightStatusBar(activity)
            val statusLayout = mDatabind.statusBarLayout
            ViewSizeUtils.setHeight(statusLayout, StatusBarUtils.getStatusBarHeight(getActivity()))
        }


        // The loaded data reaches the screen only through the lotteryLiveData observer.
        mViewModel.loadData("0", "1")
        // Also loads autoLottery from the store, defaulting to true when the key was never
        // written.
        refreshAutoLotteryIcon()
        mDatabind.lotteryGridView.onItemClickListener =
            OnItemClickListener { _, _, position, _ ->
                Log.e("ralrolio", "点击position:$position")
                // The handler goes on only when ClickUtils.isClickAllowed() returns true; the same
                // check guards the close dialog's second action.
                if (!ClickUtils.isClickAllowed()) {
                    return@OnItemClickListener
                }
                if (mViewModel.isLotteryRunning()) {
                    // 抽奖进行中，点击不做处理
                }
            }

        mDatabind.startIv.clickNoRepeat {
            // 正在抽奖中
            if (mViewModel.isLotteryRunning()) {
                return@clickNoRepeat
            }
            if (mViewModel.lotteryLiveData().value == null) {
                return@clickNoRepeat
            }

            // Any pay_status other than 0 draws at once; 0 sends the user to payment first, and
            // the draw follows in onPaySuccess.
            if (!(mViewModel.lotteryLiveData().value?.pay_status == 0)) {
                startLottery()
            } else {
                //付费
                Analytics.getInstance().onEvent(
                    App.instance,"zfcxj_paybtn_click"
                )
                mViewModel.onPayClick()
            }
        }

        mDatabind.selectLayout.setOnClickListener(object : View.OnClickListener {
            @VoiceClick
            override fun onClick(it: View?) {
                // Toggles the stored value from the cached one: with the key unset the cache is
                // true, so the first tap writes false.
                BoostModeStore.putBoolean("KEY_AUTO_LOTTERY", !isAutoLottery())
                refreshAutoLotteryIcon()
                Log.e("666666", "isAutoLottery:" + isAutoLottery())
                Log.e("666666", "isLotteryRunning:" + mViewModel.isLotteryRunning())
                // Turning the flag on only reloads it; no draw is started here.
                if (isAutoLottery() && !mViewModel.isLotteryRunning()) {
                    loadAutoLotteryFlag()
                }
            }
        })
        // Finishes directly, without the close dialog that a system back press may show.
        mDatabind.backIv.clickNoRepeat { activity?.finish() }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_nine_lottery_zfb
    }

    /**
     * Action 0 leaves the page after releasing the view model; any other action repeats the start
     * button's free-or-pay choice, with an extra click throttle.
     */
    private fun showCloseDialog() {
        val dialog = XPopup.Builder(activity).let {
            it.ਦ(false)
            it.ഞ(false)
            it.asCustom(
                NineLotteryCloseDialog(requireActivity()) { action ->
                    when (action) {
                        0 -> {
                            (activity as BaseReplaceFragmentActivity).setBackInterceptEnabled(false)
                            mViewModel.release()
                            activity?.finish()
                        }

                        else -> {
                            if (!ClickUtils.isClickAllowed()) {
                                return@NineLotteryCloseDialog
                            }
                            if (mViewModel.isLotteryRunning()) {
                                return@NineLotteryCloseDialog
                            }
                            // Without loaded draw data the action is ignored, as on the start
                            // button.
                            val lotteryBean = mViewModel.lotteryLiveData().value ?: return@NineLotteryCloseDialog
                            if (lotteryBean.pay_status != 0) {
                                startLottery()
                            } else {
                                Analytics.getInstance().onEvent(
                                    App.instance,"zfcxj_paybtn_click"
                                )
                                mViewModel.onPayClick() // 支付
                            }
                        }
                    }
                    return@NineLotteryCloseDialog
                }
            )
        }
        dialog.show()
    }

    /**
     * Re-reads the store so the field and the icon always match what was just written.
     */
    private fun refreshAutoLotteryIcon() {
        // 首次进入是true，其他情况是false
        autoLottery = BoostModeStore.getBoolean("KEY_AUTO_LOTTERY", true)
        val newIcon =
            if (autoLottery) R.mipmap.luck_red_icon_select else R.mipmap.luck_red_icon_unselect
        mDatabind.chooseAutoIv.setImageResource(newIcon)
    }

    private fun startLottery() {
        mViewModel.requestLottery()
    }

    private fun loadAutoLotteryFlag() {
        autoLottery = BoostModeStore.getBoolean("KEY_AUTO_LOTTERY", true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateLotteryUi(data: ZfbNineLotteryBean) {
        // Tip and rule text update on every call, even after a result, before the early return
        // below.
        mDatabind.tipText.text = data.btn_jb_text
        mDatabind.residueTimesText.text = Html.fromHtml(data.guize_text)
        // After the day's draw the button stays as the result and its withdrawal left it.
        if (mViewModel.resultLiveData().value != null) return
        mDatabind.startIv.isEnabled = true
        // pay_status 0 shows the tip and the payment label from zf_text; any other value hides the
        // tip and shows the plain start label.
        if (data.pay_status == 0) {
            mDatabind.tipText.visibility = View.VISIBLE
            mDatabind.payText.text = data.zf_text
        } else {
            mDatabind.tipText.visibility = View.GONE
            mDatabind.payText.text = "开始抽奖"
        }
    }

    /**
     * A new adapter is created on every lottery data update, replacing the one
     * adapterChangedLiveData refreshes.
     */
    private fun initAdapter(list: List<ZfbLotteryData>) {
        adapter = LotteryAdapter(context, list)
        Log.e("ralrolio", "initAdapter--data:" + GsonUtils.toJson(list))
        mDatabind.lotteryGridView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @SuppressLint("SetTextI18n")
    private fun showWithdrawSuccessDialog(money: String) {
        val dialog = XPopup.Builder(activity).let {
            it.ਦ(true)
            it.ഞ(true)
            it.asCustom(
                NineLotteryWithdrawSuccessDialog(requireActivity(), money) {
                    // 提现成功后，隐藏按钮且不能点
                    val isLastOne = mViewModel.lotteryLiveData().value?.is_last_one
                    mDatabind.startIv.isEnabled = false
                    mDatabind.startIv.setImageResource(R.mipmap.circle_lottery_start_gray)
                    mDatabind.tipText.visibility = View.GONE
                    mDatabind.payText.text = if (isLastOne == true) "已参与" else "明日再来"
                }
            )
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model when the fragment is destroyed.
        mViewModel.release()
    }


    override fun onPaySuccess(
        tag: String?,
        code: Int
    ) {
        Analytics.getInstance().onEvent(
            App.instance,"zfcxj_pay"
        )
        ToastUtils.show("支付成功")
        // A paid draw is requested only when draw data has been loaded.
        if (mViewModel.lotteryLiveData().value == null) {
            return
        }
        startLottery()
    }

    override fun onPayError(
        error: String?,
        code: Int
    ) {
        ToastUtils.show(error ?: "")
    }

    override fun onPayCancel(tag: String?, code: Int) {
        ToastUtils.show(tag ?: "")
    }

    // 提现 支付宝信息
    private fun withdraw(rule: ZfbWithdrawInfoData?, mode: Int) {
        // The raw rule is stored in the view model before conversion, so getWithdrawInfo returns
        // it for the success dialog.
        mViewModel.setWithdrawInfo(rule)
        val txInfo =
            GsonUtils.fromJson(GsonUtils.toJson(rule), WithdrawInfoBean::class.java)
        if (txInfo != null) {
            txInfo.user_money = txInfo.money
        }
        mViewModel.setWithdrawEnabled(true)
        Log.e("ralrolio", "txInfo:" + GsonUtils.toJson(txInfo))
        Log.e(
            "ralrolio",
            WordReplaceUtil.getMappedString(R.string.tixian) + "参数:" + GsonUtils.toJson(
                txInfo
            )
        )
        // When the conversion yields null, the method returns here, after setWithdrawInfo and
        // setWithdrawEnabled(true) have already run.
        mViewModel.withdraw(requireActivity(), txInfo ?: return, mode)
    }

}
