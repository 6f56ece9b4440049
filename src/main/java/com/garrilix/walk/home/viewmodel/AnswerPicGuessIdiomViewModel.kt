/*
 * Holds the picture-guess page's state as LiveData and sends its requests through RequestHelper.
 * loadQuestion fills answerResult. submitRightAnswer reads the question back out of answerResult
 * and, on success, sets redPaperHasCountRefresh. Both red paper calls fill mTopRewardBean. Every
 * failure only shows a toast and leaves the LiveData as it was. Nothing in this class sets the
 * display fields (progress, tip and remove counts, the four visibilities).
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.IdentifyWordsRedBean
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.home.model.PicGuessIdiomBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/** The picture-guess game's page: the server's question and red papers, and what the page shows of them. */
class AnswerPicGuessIdiomViewModel : BaseViewModel() {
    /**
     * The last question loaded; submitRightAnswer reads its question from here, so loadQuestion
     * must have succeeded first.
     */
    val answerResult = MutableLiveData<PicGuessIdiomBean>()
    /** Set once a right answer is taken: the question, its round and red paper count are to be reloaded. */
    val redPaperHasCountRefresh = MutableLiveData<Boolean>()
    /**
     * Filled by both receiveRedPaper and openRedPaper, with nothing telling which call answered.
     */
    val mTopRewardBean = MutableLiveData<IdentifyWordsRedBean>()

    val redNum = MutableLiveData<Int>()
    val withdrawalLimit = MutableLiveData<String>()
    val progressQuestion = MutableLiveData<String>()
    val progressQuestionEnd = MutableLiveData<String>()
    /** The question's picture (its URL). */
    val redPaperContext = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val tipNum = MutableLiveData<Int>()
    val removeNum = MutableLiveData<Int>()
    val showTipAd = MutableLiveData<Boolean>()
    val showRemoveAd = MutableLiveData<Boolean>()
    val redPaperVisible1 = MutableLiveData<Boolean>()
    val redPaperVisible2 = MutableLiveData<Boolean>()
    val redPaperVisible3 = MutableLiveData<Boolean>()
    val redPaperVisible4 = MutableLiveData<Boolean>()

    /**
     * Read on every request, so a user id set after this model was created is still used.
     */
    private val uid get() = UserInfo.getInstance().getUserId()

    fun loadQuestion() {
        RequestHelper.of(this).requestPicGuessIdiom(uid, RequestManagerFailKT({ answerResult.value = it }, { ToastUtils.show(it) }))
    }

    /** Hands the current question's answer to the server, which checks it and moves on. */
    fun submitRightAnswer() {
        // Returns without sending anything when no question has loaded yet or it has no question
        // part.
        val question = answerResult.value?.getQestion() ?: return
        RequestHelper.of(this).submitPicGuessIdiom(uid, question.getId(), question.getRightStr(),
            RequestManagerFailKT({ redPaperHasCountRefresh.value = true }, { ToastUtils.show(it) }))
    }

    /** Takes a red paper earned through a video: "cai" one of the page's, "all" the round's in full. */
    fun receiveRedPaper(type: String, rewardData: String) {
        // rewardData is passed on as given; openRedPaper sends an empty string for it.
        RequestHelper.of(this).requestPicGuessIdiomRed(uid, type, rewardData,
            RequestManagerFailKT({ mTopRewardBean.value = it }, { ToastUtils.show(it) }))
    }

    /** Takes the round's red paper without a video ("one": the small amount). */
    fun openRedPaper(type: String) = receiveRedPaper(type, "")
}
