package com.garrilix.walk.home.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.cddn.withdraw.WithdrawHelper
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.UserInfo

/**
 * The inner splash that screens open with an EXTRA_TYPE, then the page that type names. No splash
 * ad shows here (the ad stand-ins show none). TYPE_WITHDRAW is the withdraw page: the withdrawal
 * the backend offers the user goes through the new withdraw flow (WithdrawHelper), whose success
 * dialog closes the page; a failed flow closes it at once. Other types open nothing yet.
 */
class InnerSplashActivityNew : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getIntExtra(EXTRA_TYPE, 0) != TYPE_WITHDRAW) return finish()
        // The flow's permission launcher has to be registered before the page starts.
        WithdrawHelper.initialize().initPermission(this, null)
        RequestHelper.of(ViewModelProvider(this)[BaseViewModel::class.java]).requestNWithdrawInfo(
            UserInfo.getInstance().getUserId(), RequestManagerFailKT(::withdraw) { ToastUtils.show(it); finish() })
    }

    private fun withdraw(info: NWithdrawInfoBean) {
        WithdrawHelper.initialize().startWithdraw(this, null, info) { result, json ->
            val bean = json?.let { Gson().fromJson(it, NWithdrawResultBean::class.java) }
            if (result != 2 || bean == null) finish()
            else XPopup.Builder(this).asCustom(WithdrawSuccessNewDialog(this, bean.money?.toFloatOrNull() ?: 0f,
                bean.withdraw_tips, bean.detx_btn_text, info.pay_type ?: 2) { finish() }).show()
        }
    }

    companion object {
        /** The extra naming the page; WithdrawHelper.openWithdrawPage passes it as "POSITION". */
        const val EXTRA_TYPE = "POSITION"

        const val TYPE_WITHDRAW = 10
    }
}
