/*
 * Shows a centred XPopup dialog for editing a saved IP address and choosing between host and test,
 * both stored through ConfigUtils. onCreate binds the layout, gives the binding a Controller and
 * fills the IP and radio selection from saved config. The IP is saved by onConfirmClick, which
 * ends with the optional callback. The radio choice is saved by reLaunchApp, which restarts the
 * app.
 */
package com.garrilix.switch_manage.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrilix.switch_manage.R
import com.garrilix.switch_manage.databinding.SwitchManageDialogBinding
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garrilix.common.utils.ToastUtils
import unnamed.ActivityFinisher
import unnamed.ConfigUtils
import unnamed.IpValidator
import unnamed.LogUtils

@SuppressLint("ViewConstructor")
class SwitchManageDialog(
    private val activity: Activity,
    private val onConfirm: (() -> Unit)?
) : CenterPopupView(activity) {


    companion object {
        private val TAG = SwitchManageDialog::class.simpleName
    }

    private var binding: SwitchManageDialogBinding? = null
    /**
     * Starts from the saved choice; onCheckedChanged updates it, and only reLaunchApp writes it
     * back.
     */
    private var isHost: Boolean = ConfigUtils.isHost(activity)

    override fun getImplLayoutId(): Int = R.layout.switch_manage_dialog

    override fun onCreate() {
        super.onCreate()
        // If bind yields null, binding stays null, bindData does nothing and onConfirmClick reads
        // an empty IP.
        binding = DataBindingUtil.bind<SwitchManageDialogBinding>(popupImplView)?.apply {
            controller = Controller()
        }
        bindData()
    }

    private fun bindData() {
        binding?.apply {
            ip = ConfigUtils.getIp(activity)
            // isHost is the saved choice, so the test option is checked unless the host was saved.
            radioGroup.check(if (isHost) R.id.rb_host else R.id.rb_test)
        }
    }


    inner class Controller {

        fun onCheckedChanged(group: RadioGroup, @IdRes checkedId: Int) {
            isHost = checkedId == R.id.rb_host
            LogUtils.d(
                TAG, "onCheckedChanged:checkedId=$checkedId ${group.checkedRadioButtonId}"
            )
        }

        fun reLaunchApp() {
            ConfigUtils.setHost(activity, isHost)
            // The choice is saved before the coroutine runs. After 200 ms the dialog closes, the
            // launch intent starts in a new task that clears activities above its target, and this
            // activity is finished.
            lifecycleScope.launch {
                delay(200)
                dismiss()
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                intent?.also {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                intent?.also {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
                ActivityFinisher.finish(activity)
            }
        }

        fun onConfirmClick() {
            // A null binding or IP becomes empty and gets the first toast, and an IP that
            // IpValidator rejects gets the second. In both cases nothing is saved and onConfirm is
            // not called.
            val ip = binding?.ip ?: ""
            if (TextUtils.isEmpty(ip)) {
                ToastUtils.show("请输入IP地址！")
                return
            }
            if (!IpValidator.isValid(ip)) {
                ToastUtils.show("请输入正确的IP地址！")
                return
            }
            ConfigUtils.setIp(activity, ip)
            dismiss()
            onConfirm?.invoke()
        }
    }
}
