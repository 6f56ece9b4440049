/*
 * Every call goes through the private request helper. It adds the group type last stored by
 * requestPageData and wraps the success and failure handlers, and a failure shows a toast unless a
 * handler says otherwise. Results reach the screen only through the LiveData fields, which are set
 * on success and, for some requests, set to null or an error on failure. Both take paths first
 * fetch the balance anew, and only then clear their busy flag, close the waiting popup and post
 * the result, so observers get the new balance before the result. Each busy flag is cleared in
 * both handlers of its request.
 */
package com.garrilix.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.chat_group.ChatGroupFeedMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupGetNextRedBean
import com.garrilix.common.bean.chat_group.ChatGroupMessageBackBean
import com.garrilix.common.bean.chat_group.ChatGroupNewerRedExpireBean
import com.garrilix.common.bean.chat_group.ChatGroupPageBean
import com.garrilix.common.bean.chat_group.ChatGroupPageRefreshBean
import com.garrilix.common.bean.chat_group.ChatGroupRandomMessageBean
import com.garrilix.common.bean.chat_group.ChatGroupResultBean
import com.garrilix.common.network.ApiResult
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.Status
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A chat group's requests and their answers: the page, random, ad and reply messages, the next
 * envelope, taking an envelope (then the balance anew) and the newcomer's envelope. Each is* tells
 * whether that request is under way; the waiting popup a take or check shows goes when it ends.
 */
class ChatGroupViewModel : BaseViewModel() {
    val pageLiveData = MutableLiveData<ApiResult<ChatGroupPageBean>>()
    val pageRefreshLiveData = MutableLiveData<ChatGroupPageRefreshBean>()
    val randomMessageLiveData = MutableLiveData<ChatGroupRandomMessageBean?>()
    val randomExpireLiveData = MutableLiveData<Boolean>()
    val feedMessageLiveData = MutableLiveData<ChatGroupFeedMessageBean>()
    val getNextRedLiveData = MutableLiveData<ChatGroupGetNextRedBean?>()
    val messageBackLiveData = MutableLiveData<ChatGroupMessageBackBean>()
    val redResultLiveData = MutableLiveData<ChatGroupResultBean>()
    val redResultLiveDataBack = MutableLiveData<ChatGroupResultBean>()
    val newerRedExpireLiveData = MutableLiveData<ChatGroupNewerRedExpireBean>()
    val inputText = MutableLiveData<String>()
    val moneyText = MutableLiveData<String>()

    /**
     * Stays empty until requestPageData sets it. After that, every request sends it as group_type.
     */
    private var groupType = ""
    /**
     * Page number of the last page request, starting at 1.
     */
    private var page = 1
    private var taking = false
    private var detecting = false
    private var requesting = false
    private var feedLoading = false
    private var randomRunning = false

    /**
     * The screen reads these flags. Each is true from the start of its request until that
     * request's success or failure handler runs.
     */
    fun isTaking() = taking

    fun isDetecting() = detecting

    fun isRequesting() = requesting

    /**
     * Reports feedLoading, the ad request's flag, not randomRunning.
     */
    fun isRandomLoading() = feedLoading

    fun isRandomRunning() = randomRunning

    /**
     * Map plus lets later keys win. A group_type passed in params (random, reply, take) replaces
     * the stored one: stored "1" plus params group_type "3" sends "3".
     */
    private fun <T> request(path: String, params: Map<String, String>, type: Class<T>, onOk: (T) -> Unit, onFail: (String) -> Unit = { ToastUtils.show(it) }) =
        RequestHelper.of(this).requestChatGroup(path, mapOf("group_type" to groupType) + params, type, RequestManagerFailKT(onOk, onFail))

    /** The group's page: request type 1 enters it (its latest messages), 2 pulls the ones before. */
    fun requestPageData(requestType: String, groupType: String, callPosition: Int?) {
        this.groupType = groupType
        // Type "2" moves on from the current page (3 becomes 4). Any other type starts again at
        // page 1.
        page = if (requestType == "2") page + 1 else 1
        request("page", mapOf("page" to "$page"), ChatGroupPageBean::class.java, {
            // requestType must be numeric, or toInt throws inside the success handler.
            it.pageActionType = requestType.toInt()
            it.pullMoreAddPosition = 1
            // On failure pageLiveData carries Status.ERROR with the server's message and no data,
            // and no toast is shown.
            pageLiveData.value = ApiResult.success(it)
        }, { pageLiveData.value = ApiResult(Status.ERROR, null, it) })
    }

    /** A member's message; status "2" while the user takes an envelope (none is sent then). */
    fun requestOneRandomMessage(groupType: String, status: String) {
        randomRunning = true
        request("random", mapOf("group_type" to groupType, "status" to status), ChatGroupRandomMessageBean::class.java, {
            randomRunning = false
            // A null is_expire counts as not expired. Expiry is posted before the message, so its
            // observers run first.
            if (it.is_expire == true) randomExpireLiveData.value = true
            randomMessageLiveData.value = it
        }, {
            randomRunning = false
            // A failed member message posts null and shows no toast, because the default failure
            // handler is replaced.
            randomMessageLiveData.value = null
        })
    }

    /** An ad message for the list. */
    fun loadFeedMessage() {
        // Cleared on both outcomes. A failed ad request posts nothing and shows no toast.
        feedLoading = true
        request("feed", emptyMap(), ChatGroupFeedMessageBean::class.java, {
            feedLoading = false
            feedMessageLiveData.value = it
        }, { feedLoading = false })
    }

    /** The group's next envelope (after one was taken, or a speed group's countdown ended). */
    fun requestNextRed() {
        // On failure observers get null instead of a toast.
        request("next_red", emptyMap(), ChatGroupGetNextRedBean::class.java, { getNextRedLiveData.value = it }, { getNextRedLiveData.value = null })
    }

    /** The members' answer to what the user said. */
    fun requestNextFeed(groupType: String) {
        // No failure handler is passed, so a failed reply only shows a toast and posts nothing.
        request("reply", mapOf("group_type" to groupType), ChatGroupMessageBackBean::class.java, { messageBackLiveData.value = it })
    }

    /** The user's balance and tasks anew, then done. */
    private fun refreshPage(done: () -> Unit) {
        // done runs whether the refresh succeeds or fails, and a failed refresh shows no toast.
        // The take that called it always finishes.
        request("refresh", emptyMap(), ChatGroupPageRefreshBean::class.java, {
            pageRefreshLiveData.value = it
            done()
        }, { done() })
    }

    /**
     * Runs only after the balance refresh. end clears the caller's busy flag, the popup closes,
     * and then the result goes to the LiveData given.
     */
    private fun taken(result: ChatGroupResultBean, live: MutableLiveData<ChatGroupResultBean>, end: () -> Unit) = refreshPage {
        end()
        DialogUtils.dismissPopup()
        live.value = result
    }

    /**
     * Used for a refused take or check: clears the caller's flag, closes the waiting popup and
     * shows the server's message.
     */
    private fun refused(msg: String, end: () -> Unit) {
        end()
        DialogUtils.dismissPopup()
        ToastUtils.show(msg)
    }

    /** Takes the envelope; the server refuses one already taken or run out. */
    fun takeRedEnvelope(hongbaoId: String, groupType: String) {
        // Set before the request and cleared in taken or refused. A success posts to
        // redResultLiveData.
        taking = true
        request("take", mapOf("group_type" to groupType, "hongbao_id" to hongbaoId), ChatGroupResultBean::class.java,
            { taken(it, redResultLiveData) { taking = false } }, { refused(it) { taking = false } })
    }

    /** Whether the newcomer's envelope has expired. */
    fun checkNewerRed() {
        // A successful check skips the balance refresh. It clears the flag, closes the popup and
        // posts the answer directly.
        detecting = true
        request("newer_check", emptyMap(), ChatGroupNewerRedExpireBean::class.java, {
            detecting = false
            DialogUtils.dismissPopup()
            newerRedExpireLiveData.value = it
        }, { refused(it) { detecting = false } })
    }

    /**
     * Takes the newcomer's envelope the same way as takeRedEnvelope, but it uses the requesting
     * flag and posts to redResultLiveDataBack. The screen can therefore tell the two results
     * apart.
     */
    fun takeNewerRed() {
        requesting = true
        request("newer_take", emptyMap(), ChatGroupResultBean::class.java,
            { taken(it, redResultLiveDataBack) { requesting = false } }, { refused(it) { requesting = false } })
    }
}
