/*
 * Wraps four network calls made through RequestHelper, and each call reports its outcome by
 * setting one LiveData field that the screen observes. The first lambda given to
 * RequestManagerFailKT stores the response. The second handles failure by storing null, or false
 * for phone auth, so observers must read those values as failure. LiveData.value may only be set
 * on the main thread, so these callbacks must run there.
 */
package com.garrilix.cddn.withdraw

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.common.network.RequestHelper

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.UserInfo

/*
* 新的提现页面ViewModel
* */
class NWithdrawViewModel:BaseViewModel() {

    /**
     * Declared var, unlike the others, so assigning a new instance would leave observers attached
     * to the old one.
     */
    var withdrawResult=MutableLiveData<NWithdrawResultBean>()
    val phoneAuthResult=MutableLiveData<Boolean>()

    val verifyError=MutableLiveData<YiDunVerifyErrorBean.Result>()
    val verifyResult= MutableLiveData<YiDunVerifyBean.Result>()

    /*
    * 请求易盾验证码
    * */
    fun requestYiDunVerify(validate:String,captcha_id:String){
        // Sends the current user id together with the captcha validate string and captcha id.
        RequestHelper.of(this).requestYiDunVerify(UserInfo.getInstance().getUserId(),validate,captcha_id,RequestManagerFailKT({
            verifyResult.value=it
        },{
            // The failure argument is dropped; observers only see null.
            verifyResult.value=null
        }))
    }

    /*
    * 上传易盾验证码错误日志
    * */
    fun reportYiDunVerifyError(){
        RequestHelper.of(this).reportYiDunVerifyError(RequestManagerFailKT({
            // Holds the response to the error report itself; it is null when the report call
            // fails.
            verifyError.value=it
        },{
            verifyError.value=null
        }))
    }


    /*
    * 请求提现结果
    * */
    fun requestNWithdrawResult(type:String,money:String,withdraw_id:String,pay_type:String,prepay:String){
        // Observers should read a null withdrawResult as a failed withdrawal request; the server's
        // reason is shown here.
        RequestHelper.of(this).requestNWithdrawResult(type,money,withdraw_id,pay_type,prepay,RequestManagerFailKT({
            withdrawResult.value=it
        },{
            ToastUtils.show(it)
            withdrawResult.value=null
        }))
    }

    /*
    * 易盾一键登录手机号认证
    * */
    fun requestYiDunPhoneAuth(token:String,accessToken:String){
        // The response body is ignored, so only whether the call succeeded reaches
        // phoneAuthResult.
        RequestHelper.of(this).requestYiDunPhoneAuth(token,accessToken,RequestManagerFailKT({
            phoneAuthResult.value=true
        },{
            phoneAuthResult.value=false
        }))
    }

}
