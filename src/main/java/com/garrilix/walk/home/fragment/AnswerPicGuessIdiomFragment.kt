/*
 * Runs a picture idiom guessing round: characters tapped in a six-column grid of mixed characters
 * fill a four-slot grid, and a full grid is checked against the question's answer. Each question
 * arrives through the view model's answerResult observer. That observer also fills the character
 * grid, applies the once-a-day reset of hint counts and red-paper flags kept in BoostModeStore,
 * and restores which red papers are shown. The tip and remove buttons spend free counts from that
 * store; at zero they start reward videos, and onTaskDoneEvent then credits counts or opens red
 * papers according to the event's subType. Correct answers lead to a next-question or red-paper
 * dialog, with an interstitial every adRate correct answers.
 */
package com.garrilix.walk.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.common.app.App
import com.garrilix.common.bean.IdentifyWordsRedBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.walk.databinding.FragmentAnswerPicGuessIdiomBinding
import com.garrilix.walk.dialog.PicGuessIdiomFinishDialog
import com.garrilix.walk.dialog.PicGuessIdiomNextDialog
import com.garrilix.walk.dialog.PicGuessIdiomRedDialog
import com.garrilix.walk.dialog.PicGuessIdiomTipsDialog
import com.garrilix.walk.dialog.RewardAccountDialog
import com.garrilix.walk.home.adapter.PicGuessIdiomAdapter
import com.garrilix.walk.home.adapter.PicGuessIdiomAnswerAdapter
import com.garrilix.walk.home.model.AnswerItem
import com.garrilix.walk.home.viewmodel.AnswerPicGuessIdiomViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.BoostModeStore
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter
import unnamed.StatusBarUtils
import com.blankj.utilcode.util.TimeUtils
import unnamed.ViewSizeUtils
import unnamed.VoiceUtils

class AnswerPicGuessIdiomFragment :
    BaseDbFragment<AnswerPicGuessIdiomViewModel, FragmentAnswerPicGuessIdiomBinding>() {

    /**
     * Remove uses spent on the current question; it is reset to 0 on each question load and capped
     * at 3 by onRemoveClick.
     */
    private var removeUsedCount = 0
    /**
     * True from the moment a full guess is checked until populateAnswerList puts in fresh slots;
     * character taps are ignored while it is set.
     */
    private var isAnimating = false
    /**
     * Taken from each loaded result; when true, the finish dialog is shown and no question fields
     * are read.
     */
    private var isFinished = false
    /**
     * Free tip count from the current result; it is added to the stored free count when a hint
     * reward video completes.
     */
    private var tipCount = 0
    private var rewardAdPresenter: BestInterFullRewardAdPresenter? = null
    /**
     * Free remove count from the current result, added to the stored free count after a remove
     * reward video, like tipCount.
     */
    private var removeCount = 0
    /**
     * Id of the current question, compared with selectedIndex so that a tip is charged only once
     * per question.
     */
    private var questionId = 0
    /**
     * Amounts passed to the red-paper dialog after the last question; each loaded result
     * overwrites them.
     */
    private var allRealGold = 1.25
    private var xRealGold = 0.01
    /**
     * Passed to the red-paper dialog; a null value in the result becomes 0.
     */
    private var exp = 0
    private var selectedView: View? = null
    /**
     * Whole-string target for the joined slots; onRemoveClick also uses its characters to tell
     * distractors apart.
     */
    private var rightAnswer = ""
    /**
     * Correct answers since the last interstitial; nextQuestion compares it with adRate.
     */
    private var answerCount = 0
    /**
     * Question id for which a free tip was last charged; it is -1 before any tip.
     */
    private var selectedIndex = -1
    /**
     * Questions left including the current one, derived as end + 1 - start of the red packet
     * progress.
     */
    private var questionTotal = 10
    /**
     * Correct answers between interstitials; each loaded result replaces it.
     */
    private var adRate = 5

    /**
     * Holds the four answer slots; populateAnswerList replaces its whole list.
     */
    private val guessIdiomAdapter: PicGuessIdiomAdapter by lazy {
        PicGuessIdiomAdapter()
    }

    /**
     * Holds the mixed characters of the current question, rebuilt on every load.
     */
    private val idiomAnswerAdapter: PicGuessIdiomAnswerAdapter by lazy {
        PicGuessIdiomAnswerAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            //有新题时，重新加载
            answerResult.observe(viewLifecycleOwner) { result ->
                isFinished = result.isFinish() == 1
                    // In the finished case, the dialog's callback stores the all-finished flag and
                    // closes the activity.
                    if (isFinished) {
                        showFinishDialog()
                    } else {
                        redNum.setValue(result.getRedNum())
                        allRealGold = result.getAllRealGold()
                        xRealGold = result.getXRealGold()
                        exp = result.getExp() ?: 0
                        adRate = result.getKdcAdRate()
                        rightAnswer = result.getQestion().getRightStr()
                        questionId = result.getQestion().getId()
                        withdrawalLimit.setValue("￥"+result.getWithdrawalLimit())
                        progressQuestion.setValue("第"+result.getRedPacketProgress().getStart()+"题")
                        // Example: start 3 and end 10 give 8 questions counting the current one; a
                        // value of 1 marks the current question as the last.
                        questionTotal = result.getRedPacketProgress().getEnd()+1-result.getRedPacketProgress().getStart()
                        progressQuestionEnd.setValue(questionTotal.toString()+"题")
                        redPaperContext.setValue(result.getQestion().getTopic())
                        // Integer percentage of questions done before this one: start 3 and end 10
                        // give 2 * 100 / 9 = 22.
                        progress.setValue((result.getRedPacketProgress().getStart()-1)*100/(result.getRedPacketProgress().getEnd()-1))
                        // Every character becomes a new AnswerItem, so the selectable and removed
                        // flags of the previous question are dropped.
                        val answerItems= java.util.ArrayList<AnswerItem>()
                        result.getQestion().getMixedCharacter().forEach {
                            answerItems.add(AnswerItem(it))
                        }
                        idiomAnswerAdapter.setList(answerItems)
                        // 每天首次进入时重置提示、去除干扰项次数和红包状态
                        if (!TimeUtils.isToday(
                                BoostModeStore.getLong(
                                    "PIC_GUESS_IDIOM_SAVE_TIME"
                                )
                            )
                        ) {
                            // Runs only on the first load on a day other than the saved one. It
                            // saves the current time so later loads that day skip this block, then
                            // takes the four counts from the result and marks all four red papers
                            // unopened.
                            BoostModeStore.putLong(
                                "PIC_GUESS_IDIOM_SAVE_TIME",
                                System.currentTimeMillis()
                            )
                            BoostModeStore.putInt(
                                "PIC_GUESS_IDIOM_TIPS_FREE",
                                result.getTipNum()
                            )
                            BoostModeStore.putInt(
                                "PIC_GUESS_IDIOM_TIPS_AD",
                                result.getTipNumAdd()
                            )
                            BoostModeStore.putInt(
                                "PIC_GUESS_IDIOM_REMOVE_FREE",
                                result.getRemoveInterferenceNum()
                            )
                            BoostModeStore.putInt(
                                "PIC_GUESS_IDIOM_REMOVE_AD",
                                result.getRemoveInterferenceNumAdd()
                            )
                            // Shows the new counts at once; on loads outside this block the stored
                            // counts carry over from earlier questions.
                            refreshHintCounts()
                            BoostModeStore.putBoolean(
                                "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1",
                                false
                            )
                            BoostModeStore.putBoolean(
                                "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2",
                                false
                            )
                            BoostModeStore.putBoolean(
                                "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3",
                                false
                            )
                            BoostModeStore.putBoolean(
                                "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4",
                                false
                            )
                        }
                        // Runs on every load, so the red-paper views follow the stored opened
                        // flags, including flags cleared just above.
                        restoreRedPaperStates()
                        // Kept for onTaskDoneEvent, which adds these batches to the stored free
                        // counts after a reward video.
                        tipCount=result.getTipNum()
                        removeCount=result.getRemoveInterferenceNum()
                        // Each new question allows three remove uses again.
                        removeUsedCount = 0
                    }
            }
            // Both signals reload the question; the top reward bean also updates the reward bar
            // and shows its dialog.
            redPaperHasCountRefresh.observe(viewLifecycleOwner) {
                mViewModel.loadQuestion()
            }
            mTopRewardBean.observe(viewLifecycleOwner) {
                mViewModel.loadQuestion()
                updateTopReward(it)
            }
        }
    }

    override fun initData() {
        // The question loads through answerResult. Until it arrives, the stored counts are shown
        // and an empty slot grid is set up with no delay.
        mViewModel.loadQuestion()
        refreshHintCounts()
        populateAnswerList(0)
        // The check keeps a repeated initData from registering the fragment twice; onDetach
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Analytics.getInstance().onEvent(App.instance, "ktc_view")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickProxy(ClickHandler())
        StatusBarUtils.setTransparentStatusBar(mActivity)
        StatusBarUtils.setLightStatusBar(mActivity)
        // Both spacers get the status-bar height, so content starts below the transparent status
        // bar set above.
        ViewSizeUtils.setHeight(mDatabind.frameOne, StatusBarUtils.getStatusBarHeight(mActivity))
        val fl =  mDatabind.topRewardLayout.statusBarLayout
        val lp = fl.layoutParams as ConstraintLayout.LayoutParams
        lp.height =StatusBarUtils.getStatusBarHeight(mActivity)
        fl.layoutParams = lp
        initRecyclerViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerViews() {
        mDatabind.recyclerView.init(
            GridLayoutManager(context, 4),
            guessIdiomAdapter,
            false
        )
        // A tapped slot becomes the only one with state 1, and the next tapped character goes into
        // it.
        guessIdiomAdapter.setOnItemClickListener { adapter, view, position ->
            VoiceUtils.playClickSound()
            for (k in 0 until guessIdiomAdapter.data.size) {
                guessIdiomAdapter.data[k].state = 0
            }
            guessIdiomAdapter.data[position].state = 1
            guessIdiomAdapter.notifyDataSetChanged()
        }
        mDatabind.secondRecyclerView.init(GridLayoutManager(context, 6), idiomAnswerAdapter, false)
        idiomAnswerAdapter.setOnItemClickListener { adapter, view, position ->
            VoiceUtils.playClickSound()
            // Taps are dropped while a checked guess is still on screen, so no character lands in
            // slots that are about to be replaced.
            if (isAnimating) {
                return@setOnItemClickListener
            }
            // Characters that are removed or already placed ignore taps.
            if (idiomAnswerAdapter.data[position].isSelectable && !idiomAnswerAdapter.data[position].isRemoved) {
                // isNoSelect becomes true once a selected slot is found, then false again if any
                // slot is still empty after placing. It decides between moving to the next slot
                // and checking the guess.
                var isNoSelect = false
                var idiomContext = ""
                for (i in 0 until guessIdiomAdapter.data.size) {
                    if (guessIdiomAdapter.data[i].state == 1) {
                        isNoSelect = true
                        val selectionWord = idiomAnswerAdapter.data[position].word
                        // If the slot already held a character, the first character item with the
                        // same text becomes tappable again; with repeated characters this can be a
                        // different item than the one placed.
                        if (!TextUtils.isEmpty(guessIdiomAdapter.data[i].word)) {
                            for (item in 0 until idiomAnswerAdapter.data.size) {
                                if (guessIdiomAdapter.data[i].word == idiomAnswerAdapter.data[item].word) {
                                    idiomAnswerAdapter.data[item].isSelectable = true
                                    break
                                }
                            }
                        }
                        guessIdiomAdapter.data[i].word = selectionWord
                        guessIdiomAdapter.data[i].state = 0
                        idiomAnswerAdapter.data[position].isSelectable = false
                        // Joins the slots in order. An empty slot adds the tapped character but
                        // also clears isNoSelect, so the joined string is compared only when every
                        // slot is filled.
                        for (item in 0 until guessIdiomAdapter.data.size) {
                            idiomContext = if (TextUtils.isEmpty(guessIdiomAdapter.data[item].word)) {
                                isNoSelect = false
                                idiomContext + selectionWord
                            } else {
                                idiomContext + guessIdiomAdapter.data[item].word
                            }
                        }
                        // 还有空位时，选中下一个空位
                        if (!isNoSelect) {
                            // Selects the first empty slot after i, then slot 0, and otherwise
                            // slot 1; for i = 3 only slots 0 to 2 are tried. Example: i = 1 with
                            // slot 2 empty selects slot 2; i = 2 with slot 3 filled and slot 0
                            // empty selects slot 0.
                            if (i + 1 < 4) {
                                if (TextUtils.isEmpty(guessIdiomAdapter.data[i + 1].word)) {
                                    guessIdiomAdapter.data[i + 1].state = 1
                                } else if (i + 2 < 4 && TextUtils.isEmpty(guessIdiomAdapter.data[i + 2].word)) {
                                    guessIdiomAdapter.data[i + 2].state = 1
                                } else if (i + 3 < 4 && TextUtils.isEmpty(guessIdiomAdapter.data[i + 3].word)) {
                                    guessIdiomAdapter.data[i + 3].state = 1
                                } else if (TextUtils.isEmpty(guessIdiomAdapter.data[0].word)) {
                                    guessIdiomAdapter.data[0].state = 1
                                } else {
                                    guessIdiomAdapter.data[1].state = 1
                                }
                            } else {
                                if (TextUtils.isEmpty(guessIdiomAdapter.data[0].word)) {
                                    guessIdiomAdapter.data[0].state = 1
                                } else if (TextUtils.isEmpty(guessIdiomAdapter.data[1].word)) {
                                    guessIdiomAdapter.data[1].state = 1
                                } else if (TextUtils.isEmpty(guessIdiomAdapter.data[2].word)) {
                                    guessIdiomAdapter.data[2].state = 1
                                }
                            }
                            // Leaves the slot loop; the redraw calls after the loop still run.
                            break
                        }
                        // The guess is complete. The slots are reset to an empty grid after 1000
                        // ms whatever the outcome, and taps stay blocked until then.
                        isAnimating = true
                        populateAnswerList(1000)
                        if (rightAnswer == idiomContext) {
                            VoiceUtils.playRightSound()
                            guessIdiomAdapter.data.forEach {
                                it.state = 2
                            }
                            // Waits while the right-answer state shows. questionTotal 1 means the
                            // last question, so the red-paper dialog takes the place of the
                            // next-question dialog; both branches submit the right answer.
                            lifecycleScope.launch(Dispatchers.Main) {
                                delay(1000)
                                if (questionTotal-1 == 0) {
                                    showRedPaperDialog(xRealGold,allRealGold)
                                    mViewModel.submitRightAnswer()
                                } else {
                                    // The text is the number of questions still left after this
                                    // one.
                                    showAnswerRightDialog((questionTotal-1).toString()+"题")
                                    mViewModel.submitRightAnswer()
                                }
                            }
                        } else {
                            // A wrong guess marks the slots with state 3, makes every character
                            // tappable again (removed ones stay removed), vibrates and submits
                            // nothing.
                            VoiceUtils.playWrongSound()
                            guessIdiomAdapter.data.forEach {
                                it.state = 3
                            }
                            idiomAnswerAdapter.data.forEach {
                                it.isSelectable = true
                            }
                            vibrateDevice(mActivity)
                        }
                        break
                    }
                }
                // Both lists are redrawn, whether or not a slot was selected.
                idiomAnswerAdapter.notifyDataSetChanged()
                guessIdiomAdapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Passed to the binding as its click proxy; its methods read and change the fragment's state
     * directly.
     */
    inner class ClickHandler {

        fun onTipClick() {
            Analytics.getInstance().onEvent(App.instance, "ktc_tipbtn_click")
            // Free tips shown in tipNum are spent first; only at zero does the button turn to the
            // ad-funded count.
            if (mViewModel.tipNum.value.toString().toInt()> 0) {
                // Answers shorter than four characters get no tip and are not charged.
                if (rightAnswer.length < 4) {
                    return
                }
                showAnswerTipsDialog(rightAnswer)
                // Showing the tip again for the same question costs nothing; the stored free count
                // drops by one only on the first tip for each question id.
                if (selectedIndex != questionId) {
                    selectedIndex = questionId
                    BoostModeStore.putInt(
                        "PIC_GUESS_IDIOM_TIPS_FREE",
                        getRemainingCount(1) - 1
                    )
                    refreshHintCounts()
                }
            } else {
                if (getRemainingCount(2) > 0) {
                    loadRewardAd(RewardVideoParam().apply {
                        position=CommonEvents.GUESS_PICTURE_HINT
                        type=5000
                    })
                } else {
                    // Shown when both the free and the ad-funded tip counts are 0.
                    ToastUtils.show("提示次数已用完")
                }
            }
        }

        fun onCloseClick() {
            activity?.finish()
        }

        fun onRedPaperClick() {
            loadRewardAd(RewardVideoParam().apply {
                position= CommonEvents.GUESS_PICTURE_SPLIT
                type=5000
            })
        }

        @SuppressLint("NotifyDataSetChanged")
        fun onRemoveClick() {
            Analytics.getInstance().onEvent(App.instance, "ktc_qcgrxbtn_click")
            // Each use hides up to four characters that appear nowhere in rightAnswer, scanning
            // from the start and skipping ones already removed. Example: with eight distractors,
            // the first use hides four and the second hides the other four; a third use finds none
            // but still costs one.
            if (mViewModel.removeNum.value.toString().toInt() > 0) {
                if (removeUsedCount < 3) {
                    var count = 0
                    var i = 0
                    while (i < idiomAnswerAdapter.data.size) {
                        if (!idiomAnswerAdapter.data[i].isRemoved) {
                            var flag = false
                            for (j in rightAnswer.indices) {
                                // Each character item is compared as a one-character string with
                                // each char of the answer.
                                if (idiomAnswerAdapter.data[i].word == rightAnswer[j].toString()) {
                                    flag = true
                                }
                            }
                            if (!flag) {
                                idiomAnswerAdapter.data[i].isRemoved = true
                                ++count
                            }
                        }
                        if (count >= 4) {
                            break
                        }
                        ++i
                    }
                    // Counted and charged even when no distractor was left to hide.
                    removeUsedCount++
                    BoostModeStore.putInt(
                        "PIC_GUESS_IDIOM_REMOVE_FREE",
                        getRemainingCount(3) - 1
                    )
                    refreshHintCounts()
                } else {
                    // The per-question cap of 3 is reached; nothing is hidden or charged.
                    ToastUtils.show("一题最多可使用3次")
                }
                idiomAnswerAdapter.notifyDataSetChanged()
            } else {
                if (getRemainingCount(4) > 0) {
                    loadRewardAd(RewardVideoParam().apply {
                        position=CommonEvents.GUESS_PICTURE_REMOVE
                        type=5000
                    })
                } else {
                    ToastUtils.show("去除干扰项次数已用完")
                }
            }
        }
    }

    /**
     * 跳转下一题
     */
    private fun showAnswerRightDialog(msg: String) {
        // Counted when the dialog opens; both of its callbacks go to nextQuestion.
        answerCount++
        val popupView = XPopup.Builder(mActivity)
            .ਦ(false)
            .shadowBgColor(Color.parseColor("#CC000000"))
            .asCustom(
                PicGuessIdiomNextDialog(mActivity, msg, rightAnswer,{
                    nextQuestion()
                },{nextQuestion()})
            )
            popupView.show()
    }


    /**
     * 全部题目答完
     */
    private fun showFinishDialog() {
        // Shown instead of a question once the result reports the round as finished.
        val popupView = XPopup.Builder(mActivity)
            .ਦ(false)
            .shadowBgColor(Color.parseColor("#CC000000"))
            .asCustom(
                PicGuessIdiomFinishDialog(mActivity) {
                    BoostModeStore.putBoolean(
                        "PIC_GUESS_IDIOM_FINISH_ALL",
                        true
                    )
                    activity?.finish()
                }
            )

        popupView.show()
    }

    /**
     * 查看答案
     */
    private fun showAnswerTipsDialog(msg: String) {
        // The dialog receives the whole answer string.
        val popupView = XPopup.Builder(mActivity)
            .asCustom(
                PicGuessIdiomTipsDialog(mActivity, msg) {}
            )
        popupView.show()
    }

    /**
     * Maps 1 to free tips, 2 to ad tips, 3 to free removals and any other value to ad removals,
     * each read from BoostModeStore.
     */
    private fun getRemainingCount(rewardType: Int): Int {
        return when (rewardType) {
            1 -> {
                BoostModeStore.getInt(
                    "PIC_GUESS_IDIOM_TIPS_FREE"
                )
            }
            2 -> {
                BoostModeStore.getInt(
                    "PIC_GUESS_IDIOM_TIPS_AD"
                )
            }
            3 -> {
                BoostModeStore.getInt(
                    "PIC_GUESS_IDIOM_REMOVE_FREE"
                )
            }
            else -> {
                BoostModeStore.getInt(
                    "PIC_GUESS_IDIOM_REMOVE_AD"
                )
            }
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd(code: Int) {
        // Returns at once for VIP users, so no interstitial is requested.
        if (App.isVip()) {
            return
        }
        InterFullSinglePresenter.getInstance(mActivity)
            .show(code, null, mActivity)
    }

    private fun loadRewardAd(rewardVideoParam: RewardVideoParam) {
        // The presenter is fetched once and kept until onDetach clears it.
        if (rewardAdPresenter == null) {
            rewardAdPresenter = BestInterFullRewardAdPresenter.getInstance(mActivity)
        }
        // The position set by callers is one of the CommonEvents values that onTaskDoneEvent
        // branches on as subType.
        val callback = RewardVideoPresenter(mActivity, rewardVideoParam.getType())
        callback.init(rewardVideoParam.getPosition(), rewardVideoParam.getTaskId(), rewardVideoParam.getDid())
        callback.setCallback(null)
        rewardAdPresenter?.showAd(mActivity, callback.getModuleName(), RewardVideoCallback(callback))
    }

    /**
     * 刷新提示和去除干扰项次数
     */
    private fun refreshHintCounts() {
        // Each action's ad badge shows only when its free count is 0 and its ad count is above 0.
        // Example: 0 free tips and 2 ad tips give tipNum 0 and showTipAd true.
        mViewModel.tipNum.setValue(getRemainingCount(1))
        if (getRemainingCount(1) > 0) {
            mViewModel.showTipAd.setValue(false)
        } else {
            mViewModel.showTipAd.setValue(getRemainingCount(2) > 0)
        }
        mViewModel.removeNum.setValue(getRemainingCount(3))
        if (getRemainingCount(3) > 0) {
            mViewModel.showRemoveAd.setValue(false)
        } else {
            mViewModel.showRemoveAd.setValue(getRemainingCount(4) > 0)
        }
    }

    /**
     * 观看视频奖励后刷新次数和红包状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskDoneEvent(taskDoneEvent: RewardTypeEvent?) {
        // Events are ignored once the fragment is detached.
        if (isDetached || taskDoneEvent == null) {
            return
        }
        val type = taskDoneEvent.subType
        // A hint reward adds tipCount to the free tips and spends one ad tip. Example: tipCount 1,
        // free 0 and ad 3 become free 1 and ad 2.
        if (type == CommonEvents.GUESS_PICTURE_HINT) {
            BoostModeStore.putInt(
                "PIC_GUESS_IDIOM_TIPS_FREE",
                tipCount + getRemainingCount(1)
            )
            BoostModeStore.putInt(
                "PIC_GUESS_IDIOM_TIPS_AD",
                getRemainingCount(2) - 1
            )
            refreshHintCounts()
        } else if (type == CommonEvents.GUESS_PICTURE_REMOVE) {
            // Same update as the hint branch, but for removals, using removeCount.
            BoostModeStore.putInt(
                "PIC_GUESS_IDIOM_REMOVE_FREE",
                removeCount + getRemainingCount(3)
            )
            BoostModeStore.putInt(
                "PIC_GUESS_IDIOM_REMOVE_AD",
                getRemainingCount(4) - 1
            )
            refreshHintCounts()
        } else if (type == CommonEvents.GUESS_PICTURE_SPLIT) {
            // The red-paper count does not go below 0.
            if ((mViewModel.redNum.value ?: 0) > 0) {
                mViewModel.redNum.setValue(mViewModel.redNum.value!! - 1)
            }
            // The highest-numbered red paper still shown is hidden and stored as opened, so
            // restoreRedPaperStates keeps it hidden on later loads that day.
            if (mViewModel.redPaperVisible4.value == true) {
                mViewModel.redPaperVisible4.setValue(false)
                BoostModeStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4", true)
            } else if (mViewModel.redPaperVisible3.value == true) {
                mViewModel.redPaperVisible3.setValue(false)
                BoostModeStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3", true)
            } else if (mViewModel.redPaperVisible2.value == true) {
                mViewModel.redPaperVisible2.setValue(false)
                BoostModeStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2", true)
            } else if (mViewModel.redPaperVisible1.value == true) {
                mViewModel.redPaperVisible1.setValue(false)
                BoostModeStore.putBoolean("IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1", true)
            }
            mViewModel.receiveRedPaper(
                "cai",
                taskDoneEvent.taskId
            )
        } else if (type == CommonEvents.GUESS_PICTURE_ALL) {
            // Reached after the reward video started from the red-paper dialog's first action.
            mViewModel.receiveRedPaper(
                "all",
                taskDoneEvent.taskId
            )
        }
    }

    /**
     * 下一题列表刷新动画
     */
    private fun populateAnswerList(delayTime: Long) {
        // Fresh slots with the first one at state 1, so the first tapped character fills slot 0.
        val itemList = ArrayList<AnswerItem>()
        for (i in 0 until 4) {
            val ans: Int = if (i == 0) {
                1
            } else {
                0
            }
            itemList.add(AnswerItem(state = ans))
        }
        // A delay of 0, as from initData, puts the slots in at once; 1000 keeps a checked guess
        // visible for a second before the reset clears isAnimating.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(delayTime)
            isAnimating=false
            guessIdiomAdapter.setList(itemList)
        }
    }

    private fun showRedPaperDialog(money: Double, allMoney: Double) {
        Analytics.getInstance().onEvent(App.instance, "ktc_taskhbpop_view")
        val popupView = XPopup.Builder(mActivity)
            .shadowBgColor(Color.parseColor("#CC000000"))
            .ਦ(false)
            .asCustom(
                PicGuessIdiomRedDialog(mActivity, money,allMoney,exp,{
                    // The first action requests a reward video at GUESS_PICTURE_ALL; when it
                    // completes, onTaskDoneEvent calls receiveRedPaper with "all".
                    loadRewardAd(RewardVideoParam().apply {
                        position= CommonEvents.GUESS_PICTURE_ALL
                        type=5000
                    })
                    Analytics.getInstance().onEvent(App.instance, "ktc_taskhb_recevie")
                },{
                    // The second action opens the red paper directly and then requests an
                    // interstitial.
                    selectedView = mDatabind.frameSix
                    mViewModel.openRedPaper("one")
                    showInterstitialAd(1109)
                })
            )
        popupView.show()
    }

    private fun vibrateDevice(context: Context) {
        val vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The pattern waits 0 ms and then vibrates for 500 ms; -1 means it does not repeat.
        vibrator.vibrate(longArrayOf(0, 500), -1)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the presenter makes the next loadRewardAd fetch it again.
        rewardAdPresenter = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun restoreRedPaperStates() {
        // Each red paper is visible unless its opened flag is stored as true.
        mViewModel.redPaperVisible1.setValue(!BoostModeStore.getBoolean(
            "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_1"
        ))
        mViewModel.redPaperVisible2.setValue(!BoostModeStore.getBoolean(
            "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_2"
        ))
        mViewModel.redPaperVisible3.setValue(!BoostModeStore.getBoolean(
            "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_3"
        ))
        mViewModel.redPaperVisible4.setValue(!BoostModeStore.getBoolean(
            "IS_OPEN_PIC_GUESS_IDIOM_RED_PAPER_4"
        ))
    }

    /**
     * 答对题数达到插屏间隔时展示插屏广告
     */
    private fun nextQuestion(){
        // Example: with adRate 5, closing the next-question dialog after the fifth correct answer
        // since the last ad shows an interstitial and restarts the count at 0.
        if (answerCount >= adRate) {
            showInterstitialAd(1107)
            answerCount = 0
        }
    }

    private fun updateTopReward(data: IdentifyWordsRedBean?) = mDatabind.topRewardLayout.apply {
        // Missing level values become 0.
        expProgress.max = data?.getNext_level_exp() ?: 0
        expProgress.progress = data?.getCurrent_level_exp() ?: 0
        // The level group shows only for positive exp.
        if ((data?.getExp() ?: 0) > 0) {
            expGroup.visible()
            expText.text = "${data?.getCurrent_level()}级"
        } else {
            expGroup.gone()
        }
        // stripTrailingZeros then toPlainString turns 1.50 into "1.5" and 2.00 into "2", without
        // exponent notation.
        moneyText.text = "¥${data!!.getMoney()?.toBigDecimal()?.stripTrailingZeros()?.toPlainString()}"
        root.visible()
        // The bar stays visible while the dialog runs and is hidden in its callback.
        RewardAccountDialog.show(mActivity,data.getExp(),
            data.getRed().toBigDecimal().stripTrailingZeros().toPlainString(), expIcon, topSmallRedIcon){
            root.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
