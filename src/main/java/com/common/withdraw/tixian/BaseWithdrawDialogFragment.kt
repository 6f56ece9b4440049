/*
 * A base dialog fragment for withdrawal screens that binds a data-bound layout to a view model,
 * reacts to its events and moves the withdraw flow along. onViewCreated creates the view model and
 * then calls initView, createObserver and initData in that order, so subclasses can use mViewModel
 * in all three. The observers route a big withdrawal that is not yet verified through a verify
 * dialog, and otherwise go to a phone permission check or a direct submit. A reward ad started
 * with position 999 resumes the withdraw when onContinueEvent gets a matching RewardTypeEvent.
 * onResume schedules a delayed lazy load, after which network state changes reach
 * onNetworkStateChanged.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.dialog.BaseDialog
import com.garrilix.common.event.RewardTypeEvent
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DismissCallback
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter

/**
 * createViewModel looks up VM's class from this fragment through getVmClazz, so a subclass has to
 * name a concrete view model type.
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB: ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onViewCreated before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Assigned in onCreateView, so it exists before onViewCreated and everything that runs after
     * it.
     */
    lateinit var mDatabind: DB
    private var adPresenter: BestInterFullRewardAdPresenter? = null
    private var helper: DismissCallback? = null
    /**
     * Stays true until loadLazyData has run, and is reset each time a view is created;
     * onNetStateEvent forwards nothing while it is true.
     */
    private var lazyLoadPending = true
    /**
     * Runs the delayed lazy load; onDestroy clears all of its pending messages.
     */
    private val handler = Handler()
    /**
     * When this returns true, onDismiss skips the DialogFragment handling; subclasses can override
     * it to block that step.
     */
    open fun getDismissHandled(): Boolean = dismissHandled
    private var dismissHandled: Boolean = false
    /**
     * Null until initView registers it; requestPhonePermission does nothing while it is null.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var gravity = Gravity.CENTER

    abstract fun layoutId(): Int

    /**
     * The isRegistered check is needed because EventBus throws if the same subscriber registers
     * twice, and this method can run again for a recreated view.
     */
    open fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.init(requireActivity())
        // Every permission result goes to onPermissionResult.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionResult(it)
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop at onDestroyView and are added
     * again for each new view.
     */
    open fun createObserver() {
        android.util.Log.e("jdoe", "base-createObserver")
        mViewModel.payBindEvent().observe(viewLifecycleOwner) {
            Log.e("jdoe", "base-\u6536\u5230\u4e8b\u4ef6")
            showPayBindDialog(it)
        }
        mViewModel.readPhoneEvent().observe(viewLifecycleOwner) {
            val bean = mViewModel.getWithdrawInfo()
            // Verify type 1 sends the confirm button on to requestPhonePermission rather than a
            // direct submit.
            if (bean?.isBig == true && !mViewModel.isBigVerified()) {
                showVerifyDialog(mViewModel.getWithdrawInfo()!!.bigVerifyContent!!,1)
            } else {
                requestPhonePermission()
            }
        }
        mViewModel.withdrawInfoChangedEvent().observe(viewLifecycleOwner) {
            val bean = mViewModel.getWithdrawInfo()
            // Same check as for readPhoneEvent, but verify type 0 means that confirming submits at
            // once, without a permission check.
            if (bean?.isBig == true && !mViewModel.isBigVerified()) {
                showVerifyDialog(mViewModel.getWithdrawInfo()!!.bigVerifyContent!!,0)
            } else {
                mViewModel.submitWithdraw()
            }
        }
        mViewModel.noOpEvent().observe(viewLifecycleOwner, Observer {})
        mViewModel.rewardAdEvent().observe(viewLifecycleOwner) {
            // The 999 passed here is the value onContinueEvent waits for in
            // RewardTypeEvent.subType.
            showRewardAd(requireActivity(), 999)
        }
        mViewModel.withdrawSuccessEvent().observe(viewLifecycleOwner) {
            android.util.Log.e("jdoe", "successDialogType:" + mViewModel.getSuccessDialogType())
            // Only type 1 shows the success dialog. A money value that cannot be parsed, such as
            // an empty or non-numeric string, is shown as 0f.
            if (mViewModel.getSuccessDialogType() == 1) {
                XPopup.Builder(requireActivity()).asCustom(WithdrawSuccessNewDialog(requireActivity(),
                    it.money?.toFloatOrNull() ?: 0f, it.tips, it.btn_text, it.pay_type) {}).show()
            }
        }
    }

    open fun initData() {}

    /**
     * verifyType 0 continues with submitWithdraw. Any other value goes through
     * requestPhonePermission.
     */
    open fun showVerifyDialog(verifyContent: String, verifyType: Int) {
        // The dialog is rebuilt on each call. The confirm button dismisses it before going on, and
        // the close icon only dismisses it, so no withdraw starts.
        val verifyDialog = BaseDialog(activity, true)
        verifyDialog.setCanceledOnTouchOutside(true)
        val verifyView =
            View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val tv_msg = verifyView.findViewById<TextView>(R.id.tv_msg)!!
        val verify_btn = verifyView.findViewById<TextView>(R.id.verify_btn)!!
        val closeIv = verifyView.findViewById<ImageView>(R.id.closeIv)!!
        // With empty content, tv_msg keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(verifyContent)) {
            tv_msg.text = Html.fromHtml(verifyContent)
        }
        verify_btn.setOnClickListener(View.OnClickListener {
            verifyDialog.dismiss()
            if (verifyType == 0) {
                mViewModel.submitWithdraw()
            } else {
                requestPhonePermission()
            }
        })
        closeIv.setOnClickListener(View.OnClickListener { verifyDialog.dismiss() })
        verifyDialog.setView(verifyView)
        if (!verifyDialog.isShowing()) {
            verifyDialog.show()
        }
        // Marked as shown once show has been requested, whatever button the user later taps.
        mViewModel.setVerifyShown(true)
    }

    /**
     * True when the host activity is missing, finishing or destroyed, or when this fragment is not
     * added or is detached; loadLazyData returns early in that case.
     */
    open fun isDestroyedOrDetached(): Boolean {
        val activity = activity
        return activity == null || activity.isFinishing || activity.isDestroyed || !isAdded || isDetached
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: RewardTypeEvent?) {
        // A null event gives a null rewardType, which fails the 999 check.
        val rewardType: Int? = event?.subType

        // 999 is the position passed by the rewardAdEvent observer. After that reward, withdraw
        // type 0 uses startWithdraw and 1 uses confirmWithdraw. Any other event or withdraw type
        // is ignored.
        if (rewardType == 999) {
            when (mViewModel.getPayType()) {
                0 -> {
                    mViewModel.startWithdraw(mViewModel.getWithdrawInfo())
                }

                1 -> mViewModel.confirmWithdraw(mViewModel.getWithdrawInfo())
            }
        }
    }
    /**
     * Delay in milliseconds between onResume and loadLazyData; subclasses can override it.
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each dialog instance gets
     * its own.
     */
    private fun createViewModel(): VM {
        val instance: Class<VM> = getVmClazz(this)
        return ViewModelProvider(this).get(instance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment creates it while building the
        // layout inflater, before onCreateView runs.
        setupWindow()
        val view = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
        mDatabind = view
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that a recreated view runs the lazy load again.
        lazyLoadPending = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * When getDismissHandled returns true, super.onDismiss is not called, so the base dismiss
     * handling does not run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val shouldBlock = getDismissHandled()
        if (!shouldBlock) {
            super.onDismiss(dialog)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView; the next view creation registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun dismiss() {
        releaseHelper()
        super.dismiss()
    }

    /**
     * A remove transaction is committed before super.show. Any exception, such as showing after
     * state is saved, is only printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onVisible() {
        // During onResume the fragment lifecycle still reports STARTED, because RESUMED is reached
        // only after onResume returns; this check therefore passes on each resume until the lazy
        // load has run.
        if (lifecycle.currentState == Lifecycle.State.STARTED && lazyLoadPending) {
            handler?.postDelayed({ loadLazyData() }, lazyLoadTime())
        }
    }

    private fun loadLazyData() {
        if (isDestroyedOrDetached()) {
            return
        }
        // The flag is cleared only after the observer is attached, so a value delivered during
        // attachment is not forwarded.
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) { netState ->
            onNetStateEvent(
                netState
            )
        }
        lazyLoadPending = false
    }
    private fun onNetStateEvent(netState: NetState) {
        if (!lazyLoadPending) {
            onNetworkStateChanged(netState)
        }
    }
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * type is passed to PayBindDialog unchanged. A chosen bindType of 2 binds Alipay and any other
     * value binds WeChat.
     */
    private fun showPayBindDialog(type: Int) {
        val currentActivity = activity
        if (currentActivity != null) {
            XPopup.Builder(currentActivity)
                .asCustom(
                    PayBindDialog(
                        currentActivity, type, { bindType ->
                            if (bindType == 2) {
                                mViewModel.bindAlipay()
                            } else {
                                mViewModel.bindWechat()
                            }
                        }
                    )).show()
        }
    }

    private fun setupWindow() {
        val window: Window?  = dialog?.getWindow()
        val activity = this.activity
        if (activity != null && window != null) {
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
            val lp = window.attributes
            lp.gravity = gravity
            window.setBackgroundDrawable(ColorDrawable(0))
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT)
            // The window fills the screen with a transparent background and 0.82 dimming, so the
            // layout itself decides where its content sits.
            window.setDimAmount(0.82f)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.setAttributes(lp)
        }
    }

    private fun releaseHelper() {
        helper?.release()
    }

    /**
     * Only READ_PHONE_STATE is checked. If it is already granted, the withdraw is submitted at
     * once; otherwise the launcher asks for it and onPermissionResult continues.
     */
    private fun requestPhonePermission() {
        val activity = activity ?: return
        val missing = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            missing.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (missing.isEmpty()) {
            mViewModel.submitWithdraw()
            return
        }
        permissionLauncher?.launch(missing.toTypedArray())
    }

    /**
     * The result map is not read, so the withdraw is submitted whether the permission was granted
     * or denied.
     */
    private fun onPermissionResult(result: Map<String, Boolean>) {
        mViewModel.submitWithdraw()
    }

    /**
     * 显示奖励广告
     * @param ACTION_REWARD_TYPE 奖励类型
     * @param activity Activity实例
     */
    fun showRewardAd(activity: Activity, ACTION_REWARD_TYPE: Int) {
        // The presenter is fetched once and reused on later calls.
        if (adPresenter == null) adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)

        val rewardVideoPresenter = RewardVideoPresenter(activity, 5000)
        // ACTION_REWARD_TYPE is passed to init as is; the rewardAdEvent observer sends 999.
        rewardVideoPresenter.init(ACTION_REWARD_TYPE, "", "")

        // 设置回调Callback
        rewardVideoPresenter.setCallback(null)
        // 加载广告
        adPresenter?.showAd(activity, rewardVideoPresenter.getModuleName(), RewardVideoCallback(rewardVideoPresenter))
    }
}
