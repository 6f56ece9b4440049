/*
 * Acts as the base for centred popups. It inflates the subclass layout with data binding into the
 * popup content and centres it. When the popup is dismissed, it unregisters from EventBus if
 * registered. When it is created, it obtains the interstitial and reward ad presenter for the
 * activity. showBottomAd either hides the bottom ad container or configures and shows a bottom ad.
 */
package com.garrilix.base

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.BottomADParam
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.ConfigManager

abstract class BaseCenterPopup(private val activity: Activity) : BaseCenterPopupView(activity) {

    var mDataBind: ViewDataBinding? = null

    protected override fun addInnerContent() {
        // attachToRoot is true, so the inflated root gets layout params from popupContentView.
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            popupContentView,
            true
        )
        // The cast needs a non-null binding and a FrameLayout parent; otherwise it throws.
        val params = mDataBind?.root?.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
    }

    protected override fun onDismiss() {
        // Unregistering happens only when this popup was registered, for example by a subclass.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // This runs after unregistering; the parent class then sets the dismissed flag.
        super.onDismiss()
    }

    protected override fun onCreate() {
        super.onCreate()
        // The returned presenter is not kept; only the getInstance call is made.
        BestInterFullRewardAdPresenter.getInstance(activity)
    }

    /**
     * Returns null unless a subclass overrides it, and it does not return mDataBind.
     */
    open fun getDataBinding():ViewDataBinding?{
        return null
    }

    fun showBottomAd(frmAdContainerBottom: FrameLayout?, param: BottomADParam) {
        // Only an explicit false hides the ad; a null config or switch value falls through to
        // showing it.
        if (App.isVip() ||  (ConfigManager.appConfig?.isDialog_bottom_ad_switch() == false)) {
            if (frmAdContainerBottom != null) {
                frmAdContainerBottom.gone()
            }
        } else {
            val mPresenter = AdPresenter.getInstance(activity)
            // The parameters are set before showAd, so the ad request uses this popup's module and
            // id.
            mPresenter.setParams(
                param.isDialog(),
                param.getModule_type(),
                param.getDid()
            )
            mPresenter.showAd(activity, frmAdContainerBottom)
        }
    }
}
