/*
 * Builds the SMS check screen in onCreate. Both buttons share one request helper over the
 * activity's BaseViewModel and the user id read at creation. Each click reads the two fields'
 * current text, so edits made after the page opens are sent. Sending a code only shows a toast,
 * whether it succeeds or fails. Only a successful verify posts the event and closes the page.
 */
package com.garrilix.walk.auth.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.network.RequestHelper
import com.garrilix.common.network.mvvm.RequestManagerFailKT
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import unnamed.UserInfo

/**
 * The phone check by SMS: the user's number and the code the backend texts to it. A code that
 * passes posts UserVerityEvent with the "position" the page was opened with, and the page closes.
 */
class MessageAuthActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_auth)
        val requests = RequestHelper.of(ViewModelProvider(this)[BaseViewModel::class.java])
        // The id is read once, so a login change while the page is open is not seen by these
        // requests.
        val uid = UserInfo.getInstance().getUserId()
        val phone = findViewById<EditText>(R.id.phoneEt)!!
        val code = findViewById<EditText>(R.id.codeEt)!!
        findViewById<View>(R.id.sendCodeBtn)!!.setOnClickListener {
            requests.requestSmsCode(uid, phone.text.toString(), RequestManagerFailKT({ ToastUtils.show(getString(R.string.message_auth_sent)) }) { ToastUtils.show(it) })
        }
        findViewById<View>(R.id.verifyBtn)!!.setOnClickListener {
            requests.requestSmsVerify(uid, phone.text.toString(), code.text.toString(), RequestManagerFailKT({
                // getStringExtra returns null when the page was opened without a "position" extra,
                // and the event then carries null.
                EventBus.getDefault().post(UserVerityEvent(intent.getStringExtra("position"), true))
                finish()
            }) { ToastUtils.show(it) })
        }
    }
}
