/*
 * A centered popup that explains why a withdrawal is blocked, showing one of three layouts picked
 * by the constructor's mode. The chainable setters only store values, and onCreate reads them, so
 * they must be called before the popup is created. Mode 0 starts a countdown that rewrites the
 * status text every second and dismisses the popup when it ends. onDismiss cancels that timer. The
 * close icon only dismisses, while the title runs the callback and then dismisses.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.WindowManager
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.aspect.VoiceClick
import com.garrilix.common.utils.TimeFormatUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogWithdrawConditionBinding
import unnamed.WordReplaceUtil

/**
 * 用途：不满足提现条件的弹窗
 */
@SuppressLint("ViewConstructor")
class WithdrawConditionDialog(
    activity: Activity,
    private val mode: Int,
    private val callback: () -> Unit,
) : BaseCenterPopup(activity) {
    var binding: DialogWithdrawConditionBinding? = null
    /**
     * Held in seconds: startCountDown multiplies it by 1000 before comparing it with epoch
     * milliseconds.
     */
    private var endTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var watchedCount: Int = 0
    private var videoTotal: Int = 0
    /**
     * The level required to withdraw, shown in the mode 2 footer, unlike currentLevel, which is
     * the user's own level.
     */
    private var level: Int = 0
    private var currentLevel: Int = 0
    private var url = ""

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_condition

    fun setCurrentLevel(currentLevel: Int): WithdrawConditionDialog {
        this.currentLevel = currentLevel
        return this
    }

    fun setUrl(url: String): WithdrawConditionDialog {
        this.url = url
        return this
    }

    fun setEndTime(endTime: Long): WithdrawConditionDialog {
        this.endTime = endTime
        return this
    }

    fun setWatchedCount(watchedCount: Int): WithdrawConditionDialog {
        this.watchedCount = watchedCount
        return this
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling here stops onTick from writing into binding after the popup has closed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun setVideoTotal(videoTotal: Int): WithdrawConditionDialog {
        this.videoTotal = videoTotal
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val lp = it.window?.attributes
            // FLAG_DIM_BEHIND must be added for the 0.7 dim amount to darken the screen behind the
            // popup.
            lp!!.dimAmount = 0.7f
            dialog?.window?.attributes = lp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        binding = mDataBind as DialogWithdrawConditionBinding
        binding?.run {
            // 0: active time not reached, 1: more videos needed, 2: level too low
            when (mode) {
                0 -> {
                    footerTv.text = "未达到活跃时长"
                    stepLayout.visibility = View.VISIBLE
                    adContainer.visibility = View.GONE
                    infoLayout.visibility = View.GONE
                    startCountDown(endTime)
                }

                1 -> {
                    // The count left is total minus watched, e.g. 8 total with 3 watched reads as
                    // 5 more videos.
                    footerTv.text = "再看${videoTotal - watchedCount}个视频可${WordReplaceUtil.getMappedString(R.string.tixian)}"
                    adContainer.visibility = View.VISIBLE
                    stepLayout.visibility = View.GONE
                    infoLayout.visibility = View.GONE
                    descTv.text = "$watchedCount/$videoTotal"
                    // An integer percentage that truncates, e.g. 3 of 8 gives 300 / 8 = 37, and a
                    // total of 0 shows 0 so nothing divides by zero.
                    progressBar.progress = if (videoTotal > 0) {
                        (watchedCount * 100) / videoTotal
                    } else {
                        0
                    }
                }

                2 -> {
                    amountTv.text = Html.fromHtml("<font color = '#892100'>您的当前等级为:</font><font color ='#FF0000'>$currentLevel</font>")
                    submitBtn.text = Html.fromHtml("<font color = '#872200'>关于等级${WordReplaceUtil.getMappedString(R.string.tixian)}的具体说明</font><br><font color = '#872200'>可查看</font></font><font color = '#FF0000'><strong>《${WordReplaceUtil.getMappedString(R.string.tixian)}规则》</strong></font>")
                    footerTv.text = "达到等级${level}可${WordReplaceUtil.getMappedString(R.string.tixian)}"
                    infoLayout.visibility = View.VISIBLE
                    stepLayout.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    // Opens the stored rules URL in WebViewActivity with a title built from the
                    // mapped withdraw word.
                    submitBtn.setOnClickListener @VoiceClick {
                        WebViewActivity.start(
                            context, url, "${WordReplaceUtil.getMappedString(R.string.tixian)}规则", false
                        )
                    }
                }
            }
            iconIv.setOnClickListener @VoiceClick {
                dismiss()
            }
            // The callback runs before dismiss, so it still sees the popup as open.
            titleTv.setOnClickListener @VoiceClick {
                callback.invoke()
                dismiss()
            }
        }
    }


    fun startCountDown(endTime: Long) {
        // Remaining milliseconds, e.g. endTime 1000 with the clock at 999,500 ms gives 500. If the
        // end time has already passed, the value is zero or negative, and CountDownTimer.start
        // calls onFinish at once.
        val countDownTime = endTime * 1000 - System.currentTimeMillis()
        countDownTimer =
            object : CountDownTimer(countDownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, truncated, so 59,800 ms shows as 59.
                    binding?.statusTv?.text =
                        TimeFormatUtils.formatSeconds(millisUntilFinished / 1000) + "后可提现"
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    // Dismissing on finish also runs onDismiss, which cancels the timer and clears
                    // the reference.
                    dismiss()
                }
            }
        countDownTimer?.start()
    }

    fun setLevel(level: Int): WithdrawConditionDialog {
        this.level = level
        return this
    }

}
