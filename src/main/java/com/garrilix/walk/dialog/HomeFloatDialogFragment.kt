/*
 * Shows a dialog listing HomeFloatItemBean rows loaded by HomeFloatViewModel, and sends a tap on a
 * row's action button either to a withdrawal request or to another screen, chosen by the row's
 * status and ruleId. initView styles the window and wires up the adapter. createObserver feeds the
 * view model's LiveData into the list and the withdrawal result, and initData starts the first
 * load. When a withdrawal result arrives, this dialog closes and a success dialog opens; that
 * dialog's callback clears the view model's withdrawing flag. The companion holds the most
 * recently created instance and drops it when that instance is destroyed.
 */
package com.garrilix.walk.dialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.common.withdraw.dialog.BaseWithdrawDialogFragment
import com.common.withdraw.tixian.WithdrawInfoBean
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment
import com.garrilix.common.app.App
import com.garrilix.common.aspect.VoiceClick
import com.garrilix.common.bean.HomeFloatItemBean
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.blankj.utilcode.util.GsonUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.feed.chat_group.helper.ChatGroupJumpHelper
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.adapter.HomeFloatItemAdapter
import com.garrilix.walk.databinding.DialogHomeFloatBinding
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.viewmodel.HomeFloatViewModel

import org.greenrobot.eventbus.EventBus

import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.StatusBarUtils

class HomeFloatDialogFragment : BaseWithdrawDialogFragment<HomeFloatViewModel,DialogHomeFloatBinding>(){
    private var layoutManager: LinearLayoutManager? = null
    val adapter by lazy { HomeFloatItemAdapter() }
    /**
     * Lets onResume skip reloading on the first resume, because initData has already started a
     * load.
     */
    private var firstResume = true
    private fun showWithdrawSuccessDialog(result: WithdrawResult) {
        val builder = DialogUtils.createBuilder(requireActivity())
        // The success dialog's width is capped at the screen width minus 40dp; for example, a
        // 1080px screen at density 3 gives 1080 - 120 = 960px.
        builder.maxWidth(ScreenUtils.getScreenWidth(activity)-DimenUtils.dp2px(40))
        val take =
            KNewTxSuccessDialog(requireActivity(), result) {
                mViewModel.setWithdrawing(false)
            }
        builder.asCustom(take)
        take.show()
    }
    /**
     * An empty list leaves the rows already shown in place instead of blanking the dialog.
     */
    private fun updateList(list: List<HomeFloatItemBean>) {
        if (list.isNotEmpty()) {
            adapter.data.clear()
            adapter.setList(list)
        }
    }
    private fun withdraw(bean: WithdrawInfoBean) {
        // The loading flag is raised before the request is sent.
        mViewModel.setLoading(true)
        mViewModel.withdraw(requireActivity(), bean, 0)
    }
    override fun createObserver() {
        super.createObserver()
        // Observers are bound to viewLifecycleOwner, so they stop when this dialog's view is
        // destroyed.
        mViewModel.dataList.observe(viewLifecycleOwner) {
            updateList(it)
        }
        mViewModel.loading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        mViewModel.withdrawResult.observe(viewLifecycleOwner) {
            onWithdrawResult(it)
        }
    }
    override fun initData() {
        super.initData()
        mViewModel.loadData()
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Analytics.getInstance().onEvent(App.instance, "taskpop_view")
        mViewModel.attach(requireActivity())
        StatusBarUtils.setTransparentStatusBar(activity)
        dialog?.let {
            val params = it.window?.attributes!!
            // Dims what lies behind the dialog to 0.7 and stretches the window to full screen
            // height.
            params.dimAmount = 0.7f
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.window?.attributes = params
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initAdapter()
        mDatabind.closeButton.setOnClickListener(object : View.OnClickListener {
            @VoiceClick
            override fun onClick(v: View?) {
                dismissWithResult()
            }


        })
    }
    override fun layoutId(): Int {
        return R.layout.dialog_home_float
    }
    private fun initAdapter() {
        layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.layoutManager = layoutManager
        mDatabind.recyclerView.adapter = adapter
        adapter.run {
            // Only taps on R.id.action_btn inside a row reach the listener below.
            addChildClickViewIds(R.id.action_btn)
            setOnItemChildClickListener(object:OnItemChildClickListener{
                @VoiceClick
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    onItemSelected(position)
                    var item: HomeFloatItemBean? = null
                    // The item is the tapped row's, read from the adapter. If there is none, the
                    // item stays null and no branch below matches.
                    item = getItemOrNull(position)
                    // A row with status 1 starts a withdrawal. Any other row, including a missing
                    // one, falls to the ruleId dispatch.
                    if (item != null && item!!.status == 1) {
                        if (item!!.tixian != null) {
                                // Gson serializes tixian and parses it back as WithdrawInfoBean,
                                // so each field whose JSON name matches carries over.
                                val withdrawBean: WithdrawInfoBean? = GsonUtils.fromJson(
                                    GsonUtils.toJson(item!!.tixian),
                                    WithdrawInfoBean::class.java
                                )

                                // A null parse result means no withdrawal request is sent.
                                if (withdrawBean != null) {
                                    // For example, ruleId 7 gives task_id "7".
                                    withdrawBean.task_id =
                                        item!!.ruleId.toString() // 设置 task_id 属性
                                    withdraw(withdrawBean)
                            }
                        }
                    } else {
                      // Only ruleId 1, 3, 4, 5 and 6 have an action; any other value does nothing
                      // and leaves the dialog open.
                      when(item?.ruleId){
                          1 ->{
                              // Posts a HomeViewPageEvent with HOME_KTC_PAGE for EventBus
                              // subscribers, then closes the dialog.
                              EventBus.getDefault().post(
                                  HomeViewPageEvent(
                                      HomeViewPageEvent.HOME_KTC_PAGE
                                  )
                              )
                            dismissWithResult()
                          }
                          3 ->{
                              EventBus.getDefault()
                            // Closes the dialog, then opens RedEnvelopRainFragment through
                            // BaseReplaceFragmentActivity.
                            dismissWithResult()
                            BaseReplaceFragmentActivity.startFragment(RedEnvelopRainFragment(),this@HomeFloatDialogFragment.activity)
                          }
                          4 ->{
                              val activity= this@HomeFloatDialogFragment.activity
                            // Opens the chat group home from the host activity before closing the
                            // dialog.
                            ChatGroupJumpHelper.openChatGroupHome(activity)
                            dismissWithResult()
                          }

                          5 ->{
                              // Leaves the dialog open and hands the action to the view model.
                              mViewModel.handleAction(requireActivity())
                          }
                          6 ->{
                              // Also leaves the dialog open, and starts InnerSplashActivityNew
                              // with EXTRA_TYPE set to 2.
                              val intent = Intent(this@run.context, InnerSplashActivityNew::class.java)
                                intent.putExtra(InnerSplashActivityNew.EXTRA_TYPE, 2)
                                startActivity(intent)
                          }
                      }
                    }
                }
            })
        }
    }
    private fun onLoadingChanged(it: Boolean) {}
    private fun onWithdrawResult(result: WithdrawResult) {
        // The dialog closes first, and the success dialog is then shown over the host activity.
        dismissWithResult()
        showWithdrawSuccessDialog(result)
    }
    override fun isDismissHandled(): Boolean {
        return true
    }
    override fun onDetach() {
        super.onDetach()
        // Clears the view model's state when the fragment leaves its activity.
        mViewModel.clear()
    }
    override fun onResume() {
        super.onResume()
        // On the first resume, nothing loads and the flag is cleared. On a later resume, data
        // reloads only if the view model reports it isn't loaded.
        if (mViewModel != null && !mViewModel.isLoaded() && !firstResume) {
            mViewModel.loadData()
        }
        if (firstResume) {
            firstResume = false
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older dialog's destruction from clearing a newer instance
        // created by newInstance.
        if (instance === this) instance = null
    }
    fun onItemSelected(id: Int) {}

    companion object {
        private var TAG = "WithdrawFragment"
        private var instance: HomeFloatDialogFragment? = null
        fun newInstance(): HomeFloatDialogFragment {
            // The companion keeps the latest instance.
            instance = HomeFloatDialogFragment()
            return instance!!
        }
    }

    fun showDialog(fragmentManager: FragmentManager?) {
        Log.e("666666","show-manager:"+fragmentManager)
        // A null manager means nothing is shown.
        if (fragmentManager == null) return
        // The dialog is added under the tag "WithdrawFragment".
        show(fragmentManager, TAG)
    }

    override fun onResult(result: Any?) {
        super.onResult(result)
    }
}
