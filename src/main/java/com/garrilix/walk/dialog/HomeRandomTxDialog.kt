package com.garrilix.walk.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garrilix.base.BaseCenterPopup
import com.garrilix.common.utils.DialogUtils
import com.garrilix.walk.R
import com.lxj.xpopup.core.BasePopupView
import com.ralrolio.common_business.databinding.DialogHomeRandomTxBinding

/**
 * The home's random withdraw: the random amount drawn for the user. "Get it now" answers 1 and the
 * popup stays until the withdrawal is done; the close answers 0.
 */
class HomeRandomTxDialog(activity: Activity, private val money: String?, private val callback: (Int) -> Unit) :
    BaseCenterPopup(activity) {

    override fun getImplLayoutId() = R.layout.dialog_home_random_tx

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.redNumTv)!!.text = money
        (mDataBind as DialogHomeRandomTxBinding).tvGetNow.setOnClickListener { callback(1) }
        findViewById<View>(R.id.closeIv)!!.setOnClickListener {
            dismiss()
            callback(0)
        }
    }

    companion object {
        fun show(activity: Activity, money: String?, callback: (Int) -> Unit): BasePopupView =
            DialogUtils.createBuilder(activity).asCustom(HomeRandomTxDialog(activity, money, callback)).show()
    }
}
