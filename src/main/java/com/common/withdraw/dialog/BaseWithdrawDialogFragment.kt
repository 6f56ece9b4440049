/*
 * Base dialog fragment for the withdraw flow. It shows a full-screen, dimmed, non-cancelable
 * window and relays its view model's LiveData events to handlers. Those handlers show a
 * pay-binding popup, a verification dialog, a reward ad, a success popup or a phone-state
 * permission request. The setup order is fixed: onCreateView inflates the binding, then
 * onViewCreated builds the view model, registers EventBus and the permission launcher, and
 * attaches the observers. The first onResume of each view schedules a lazy load that starts
 * network observation. A reward ad opened with position 999 comes back through onContinueEvent,
 * which confirms or starts the withdrawal depending on the pay type.
 */
package com.common.withdraw.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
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
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.R
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.tixian.WithdrawInfoBean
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
 * 提现弹框基类
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    /**
     * Assigned in onViewCreated before initView runs, because initView, the observers and every
     * handler below call into it.
     */
    lateinit var mViewModel: VM

    /**
     * Its pending posts are cleared in onDestroy, so a queued lazy load never runs after
     * destruction.
     */
    private val handler: Handler = Handler()
    /**
     * Nothing in this class changes it, so the window always gets CENTER gravity.
     */
    private var gravity = Gravity.CENTER

    /**
     * Set back to true for each new view and cleared by lazyLoadData. It allows the lazy load to
     * run once per view and blocks network callbacks until that load has run.
     */
    private var isFirst = true
    private var mDismissListener: DismissCallback? = null
    private var mResult: Any? = null
    private var mIsDismissHandled = false
    /**
     * Stays null until initView registers it, and checkPhonePermission's safe call does nothing
     * while it is null.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Fetched on the first showRewardAd call and reused after that.
     */
    private var adPresenter: BestInterFullRewardAdPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflation because window.requestFeature must be called before any content is
        // added to the window.
        applyWindowStyle()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // The binding observes through the fragment's lifecycle, not the view's.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 注销逻辑
        EventBus.getDefault().unregister(this)
    }

    /**
     * The observers are bound to viewLifecycleOwner and are dropped with the view. An override
     * must call super to keep them.
     */
    open fun createObserver() {
        Log.e("devlog", "base-createObserver")
        mViewModel.payBindEvent().observe(viewLifecycleOwner) { payType:Int ->
            onPayBindEvent(payType)
        }
        mViewModel.withdrawInfoChangedEvent().observe(viewLifecycleOwner) { triggered:Boolean ->
            onWithdrawInfoChanged(triggered)
        }

        mViewModel.readPhoneEvent().observe(viewLifecycleOwner) {
            onReadPhoneStateChanged(it)
        }
        mViewModel.noOpEvent().observe(viewLifecycleOwner) {
            onNoOp(it)
        }
        mViewModel.rewardAdEvent().observe(viewLifecycleOwner) {
            onRewardAdTrigger(it)
        }
        mViewModel.withdrawSuccessEvent().observe(viewLifecycleOwner) {
            onWithdrawSuccess(it)
        }
    }

    override fun dismiss() {
        // dismissWithResult also notifies and then goes through dismissAllowingStateLoss rather
        // than this method, so each path calls the listener once.
        notifyDismissListener()
        super.dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // initView needs the model (it calls mViewModel.init), and initData runs only after the
        // observers are attached.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // During onResume the fragment's lifecycle is still STARTED, so this passes on the first
        // resume of a view; isFirst then blocks later resumes.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) {
            return
        }
        // Uses the delay from lazyLoadTime, which is 300 ms by default.
        handler?.postDelayed({
            lazyLoadData()
        }, lazyLoadTime().toLong())
    }

    abstract fun layoutId(): Int

    /**
     * Returns null when the dialog has no window and returns the window unchanged when there is no
     * activity. Otherwise it makes the window match the parent in both dimensions (-1),
     * transparent and dimmed at 0.82, and the dialog ignores back presses and outside touches.
     */
    private fun applyWindowStyle(): Window? {
        val window = dialog?.window ?: return null
        if (activity == null) {
            return window
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val attrs = window.attributes
        attrs.gravity = gravity
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        window.setDimAmount(0.82f)
        window.setLayout(-1, -1)
        attrs.width = -1
        attrs.height = -1
        window.attributes = attrs
        return window
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the model to this fragment.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    open fun initView(savedInstanceState: Bundle?) {
        // The guard matters because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.init(requireActivity())
        // The permission outcome is not inspected: any result leads to onPermissionGranted.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionsResult(result)
        }
    }

    open fun initData() {}

    private fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
        // The result map is ignored, so the view model goes on whether the permission was granted
        // or denied.
        mViewModel.onPermissionGranted()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: RewardTypeEvent?) {
        // 999 is the position passed to showRewardAd in onRewardAdTrigger. Pay type 1 confirms, 0
        // starts, and any other value, or a null event, does nothing.
        if (event?.subType == 999) {
            when (mViewModel.getPayType()) {
                1 -> {
                    mViewModel.confirmWithdraw(mViewModel.getWithdrawInfo())
                }

                0 -> {
                    mViewModel.startWithdraw(mViewModel.getWithdrawInfo())
                }
            }
        }
    }

    /**
     * Only READ_PHONE_STATE is checked. If it is already granted, the view model is told at once;
     * otherwise the request goes out and the result comes back through onPermissionsResult. With
     * no activity, nothing happens.
     */
    private fun checkPhonePermission() {
        val ctx = activity ?: return
        val permissions = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (permissions.isEmpty()) {
            mViewModel.onPermissionGranted()
        } else {
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }

    /**
     * The flag is ignored, so any emission runs the check.
     */
    private fun onReadPhoneStateChanged(requested: Boolean) {
        checkPhonePermission()
    }

    private fun onNoOp(noop: Boolean) {}

    private fun onRewardAdTrigger(enabled: Boolean) {
        val activity = requireActivity()
        // 999 is the position that onContinueEvent filters on; the enabled value is ignored.
        showRewardAd(activity, 999)
    }

    private fun onWithdrawInfoChanged(updated: Boolean) {
        val info = mViewModel.getWithdrawInfo()
        // A big withdrawal needs bigVerifyContent to be non-null, or the !! throws. That content
        // is shown, and submission waits for the verify button.
        if (info != null && info.isBig) {
            showVerifyDialog(mViewModel.getWithdrawInfo()?.bigVerifyContent!!)
        } else {
            // This is the same call the verify button makes.
            mViewModel.submitWithdraw()
        }
    }

    private fun onPayBindEvent(bindAccount: Int) {
        Log.e("devlog","base-收到事件")
        showPayBindDialog(bindAccount)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // When isDismissHandled returns true, DialogFragment's own dismiss handling is skipped.
        if (!isDismissHandled()) {
            super.onDismiss(dialog)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // 先移除已添加的实例，再重新显示
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun lazyLoadData() {
        // Returns without clearing isFirst, so the next onResume schedules the load again.
        if (isActivityInvalid()) return
        // A state delivered during this call, before isFirst is cleared, is not forwarded to
        // onNetworkStateChanged.
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this) { state -> onNetworkStateCallback(state) }
        isFirst = false
    }

    private fun onNetworkStateCallback(state: NetState) {
        if (!isFirst) {
            onNetworkStateChanged(state)
        }
    }

    open fun lazyLoadTime(): Long {
        return 300L
    }

    open fun onNetworkStateChanged(netState: NetState) {}

    open fun isDismissHandled(): Boolean = mIsDismissHandled

    /** What a subclass does with a result; the base leaves it. */
    open fun onResult(result: Any?) {}

    fun setDismissListener(dismissListener: DismissCallback) {
        mDismissListener = dismissListener
    }

    /**
     * The listener is notified without the result, and dismissAllowingStateLoss lets this work
     * after state is saved.
     */
    open fun dismissWithResult(result: Any? = null) {
        mResult = result
        notifyDismissListener()
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when there is no activity, the activity is finishing or destroyed, or this fragment is
     * not added or is detached.
     */
    open fun isActivityInvalid(): Boolean {
        val activity = activity
        return activity == null
                || activity.isFinishing
                || activity.isDestroyed
                || !isAdded
                || isDetached
    }

    private fun notifyDismissListener() {
        mDismissListener?.onDismiss()
    }

    open fun showVerifyDialog(msg:String) {
        // A separate dialog from this fragment; unlike this fragment, it closes on an outside
        // touch.
        val dialog: BaseDialog = BaseDialog(activity, true)
        dialog.setCanceledOnTouchOutside(true)
        val dialogViews: View = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        DataBindingUtil.bind<ViewDataBinding>(dialogViews)

        val tv_msg: TextView = dialogViews.findViewById(R.id.tv_msg)!!
        val verify_btn: TextView = dialogViews.findViewById(R.id.verify_btn)!!
        val closeIv: ImageView = dialogViews.findViewById(R.id.closeIv)!!

        // msg is rendered as HTML markup.
        tv_msg.text = Html.fromHtml(msg)
        verify_btn.setOnClickListener {
            dialog.dismiss()
            mViewModel?.submitWithdraw()
        }
        closeIv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setView(dialogViews)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun showRewardAd(activity: Activity, type: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.getInstance(activity)
        }
        // A fresh presenter is built on every call while adPresenter is reused. The type given
        // here goes to its init.
        val presenter2 = RewardVideoPresenter(activity, 5000)
        presenter2.init(type, "", "")
        presenter2.setCallback(null)
        adPresenter?.showAd(activity, presenter2.getModuleName(), RewardVideoCallback(presenter2))
    }

    private fun showPayBindDialog(bindAccount:Int) {
        val ctx = activity ?: return
        val builder = XPopup.Builder(ctx)
        val dlg = PayBindDialog(ctx, bindAccount, { type ->
            if (type == 2) {
                mViewModel.bindAlipay()
            } else {
                mViewModel.bindWechat()
            }
        }, null)
        builder.asCustom(dlg).show()
    }

    private fun onWithdrawSuccess(success: WithdrawInfoBean) {
        Log.e("devlog","successDialogType:"+mViewModel.getSuccessDialogType())
        // Only type 1 shows the success popup. A null or unparseable money value shows as 0f.
        if (mViewModel.getSuccessDialogType() == 1) {
            val ctx = activity ?: return
            XPopup.Builder(ctx).asCustom(WithdrawSuccessNewDialog(ctx, success.money?.toFloatOrNull() ?: 0f,
                success.tips, success.btn_text, success.pay_type) {}).show()
        }
    }
}
