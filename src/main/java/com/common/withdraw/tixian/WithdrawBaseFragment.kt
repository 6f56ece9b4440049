/*
 * Base for pages that run the withdraw view model's flow. createObserver answers each event the
 * view model posts, by showing the bind dialog, checking or requesting the phone permission,
 * submitting the payout, or playing a rewarded video. Each answer calls back into the view model.
 * The video's reward arrives as an EventBus event, so the fragment registers in initView and
 * unregisters in onDestroyView.
 */
package com.common.withdraw.tixian

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.common.withdraw.dialog.PayBindDialog
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RewardVideoCallback
import unnamed.RewardVideoPresenter

/**
 * A page on the withdraw flow (WithdrawBaseViewModel): it answers the flow's steps — binds an
 * unbound account, asks for the phone permission, plays the rewarded video (position 999) whose
 * reward lets the flow go on — and the flow pays.
 */
abstract class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>() {
    /**
     * Registered as a property so that it exists before the fragment starts, as the activity
     * result API requires. Once the permission dialog returns, the flow goes on through
     * onPermissionGranted.
     */
    private val phonePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { mViewModel.onPermissionGranted() }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard avoids a second register, which EventBus rejects, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mViewModel.init(mActivity)
    }

    override fun createObserver() {
        mViewModel.payBindEvent().observe(this) { payType ->
            XPopup.Builder(mActivity).asCustom(PayBindDialog(mActivity, payType, {
                // The dialog's choice picks the bind call: 2 goes to bindAlipay, and any other
                // value goes to bindWechat.
                if (it == 2) mViewModel.bindAlipay() else mViewModel.bindWechat()
            })).show()
        }
        mViewModel.readPhoneEvent().observe(this) {
            val permission = Manifest.permission.READ_PHONE_STATE
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                mViewModel.onPermissionGranted()
            } else {
                phonePermission.launch(permission)
            }
        }
        mViewModel.withdrawInfoChangedEvent().observe(this) { mViewModel.submitWithdraw() }
        mViewModel.rewardAdEvent().observe(this) {
            // onRewardEvent reacts only to subType 999, the same value this presenter is
            // initialised with.
            val presenter = RewardVideoPresenter(mActivity, 5000).apply { init(999, "", "") }
            BestInterFullRewardAdPresenter.getInstance(mActivity).showAd(mActivity, presenter.getModuleName(), RewardVideoCallback(presenter))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardEvent(event: RewardTypeEvent) {
        // By now confirmWithdraw finds adShown already set by its earlier call, so it goes
        // straight to startWithdraw.
        if (event.subType == 999) mViewModel.confirmWithdraw(mViewModel.getWithdrawInfo())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
