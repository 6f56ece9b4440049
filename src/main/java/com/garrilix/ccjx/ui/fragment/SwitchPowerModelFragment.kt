/*
 * Lets the user pick one of four power modes, persists the choice in BoostModeStore under
 * "KEY_SET_BOOST_MODE", and opens ChargerDiyActivity with a mode label as the "PowerModeType"
 * extra. A tap updates powerMode and the store, then the selection indicators, and then either
 * navigates directly or first asks for permissions. Permission requests park a Callable in
 * pendingCallbacks and show DialogAskPermission. When the user comes back from the system settings
 * screen, onActivityResult checks the permission again and runs the parked callbacks, which carry
 * on the chain until navigation.
 */
package com.garrilix.ccjx.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrilix.ccjx.R
import com.garrilix.ccjx.activity.ChargerDiyActivity
import com.garrilix.ccjx.activity.SettingGuideActivity
import com.garrilix.ccjx.base.BaseFragment
import com.garrilix.ccjx.ui.dialog.DialogAskPermission
import com.garrilix.common.app.App
import com.garrilix.common.utils.PermissionUtils
import unnamed.BoostModeStore
import unnamed.StatusBarUtils
import java.util.ArrayList
import java.util.concurrent.Callable

class SwitchPowerModelFragment : BaseFragment(), View.OnClickListener{
    /**
     * Views are looked up on the host activity, not on this fragment's own view, and lazy keeps
     * the first result, null included, so first access has to come after the layout is in the
     * activity.
     */
    private val cbSelectSleep: TextView? by lazy { activity?.findViewById(R.id.cb_select_sleep) }
    private val sleepDesc: TextView? by lazy { activity?.findViewById(R.id.textView4) }
    private val sleepIcon: ImageView? by lazy { activity?.findViewById(R.id.imageView4) }
    private val sleepLayout: ConstraintLayout? by lazy { activity?.findViewById(R.id.cl_power_sleep) }
    private val cbSelectSuper: TextView? by lazy { activity?.findViewById(R.id.cb_select_super) }
    private val superDesc: TextView? by lazy { activity?.findViewById(R.id.textView3) }
    private val superIcon: ImageView? by lazy { activity?.findViewById(R.id.imageView3) }
    private val superLayout: ConstraintLayout? by lazy { activity?.findViewById(R.id.cl_power_super) }
    private val cbSelectSmart: TextView? by lazy { activity?.findViewById(R.id.cb_select_smart) }
    private val smartDesc: TextView? by lazy { activity?.findViewById(R.id.textView2) }
    private val smartIcon: ImageView? by lazy { activity?.findViewById(R.id.imageView2) }
    private val smartLayout: ConstraintLayout?by lazy { activity?.findViewById(R.id.cl_power_smart) }
    private val cbSelectDiy: TextView? by lazy { activity?.findViewById(R.id.cb_select_diy) }
    private val diyDesc: TextView? by lazy { activity?.findViewById(R.id.textView) }
    private val diyIcon: ImageView? by lazy { activity?.findViewById(R.id.imageView) }
    private val diyLayout: ConstraintLayout? by lazy { activity?.findViewById(R.id.cl_power_diy) }
    private val toolbarTitle: TextView? by lazy { activity?.findViewById(R.id.tv_toolbar) }
    private val backIcon: ImageView? by lazy { activity?.findViewById(R.id.ivBack) }
    private val superContent: TextView? by lazy { activity?.findViewById(R.id.tvSuperContent) }
    private val sleepContent: TextView? by lazy { activity?.findViewById(R.id.tvSleepContent) }
    private val smartContent: TextView? by lazy { activity?.findViewById(R.id.tvSmartContent) }
    // 回调任务列表
    private val pendingCallbacks: MutableList<Callable<Void?>> = ArrayList<Callable<Void?>>()
    /**
     * Mode codes: 1 long standby, 2 sleep, 3 smart, 4 custom; the same numbers are stored in
     * BoostModeStore and switched on in updateModeSelection and openChargerDiyForMode.
     */
    private var powerMode = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_switch_power_model, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBar(activity)
        initViews()
    }

    private fun initViews() {
        // Restores the saved mode, defaulting to 1, and passes isInit = true so the screen opening
        // does not start any navigation.
        powerMode = BoostModeStore.getInt("KEY_SET_BOOST_MODE",1)
        updateModeSelection(true)
        diyLayout?.setOnClickListener(this)
        sleepLayout?.setOnClickListener(this)
        smartLayout?.setOnClickListener(this)
        superLayout?.setOnClickListener(this)
        backIcon?.setOnClickListener(this)
        // In audit mode the hint texts and the super mode title are replaced with the fixed
        // strings below.
        if (App.isAuditMode()) {
            superContent?.setText("建议在电量低时开启")
            sleepContent?.setText("建议在晚上睡觉时开启")
            smartContent?.setText("建议在阅读状态下开启")
            superDesc?.setText("护眼模式")
        }
    }

    /**
     * Clears all four indicators, then selects the one for powerMode; it triggers navigation only
     * for user taps (isInit false).
     */
    private fun updateModeSelection(isInit:Boolean) {
        cbSelectDiy?.setSelected(false)
        cbSelectSmart?.setSelected(false)
        cbSelectSuper?.setSelected(false)
        cbSelectSleep?.setSelected(false)
        // A stored value outside 1..4 leaves every indicator unselected.
        when (powerMode) {
            1 -> cbSelectSuper?.setSelected(true)
            2 -> cbSelectSleep?.setSelected(true)
            3 -> cbSelectSmart?.setSelected(true)
            4 -> cbSelectDiy?.setSelected(true)
        }
        if (!isInit) navigateOrRequestPermission()
    }

    private fun navigateOrRequestPermission() {
        // Without float permission, the chain asks for usage access, then write-settings, and only
        // then navigates. Each step either runs at once when already granted or waits for
        // onActivityResult.
        if (!PermissionUtils.hasFloatPermission(activity)) {
            try {
                // The outer lambda must return null to satisfy Callable<Void?>, while the inner
                // one returns navigateToMode()'s null.
                requestUsageAccessThen { requestWriteSettingsThen { navigateToMode() }; null }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            openChargerDiyForMode()
        }
    }

    private fun openChargerDiyForMode() {
        // Example: powerMode 2 starts ChargerDiyActivity with "睡眠模式"; any value other than 1..4
        // starts nothing.
        when (powerMode) {
            1 -> {
                val intent = Intent(activity, ChargerDiyActivity::class.java)
                intent.putExtra("PowerModeType", "超长待机模式")
                startActivity(intent)
            }

            2 -> {
                val intent = Intent(activity, ChargerDiyActivity::class.java)
                intent.putExtra("PowerModeType", "睡眠模式")
                startActivity(intent)
            }

            3 -> {
                val intent = Intent(activity, ChargerDiyActivity::class.java)
                intent.putExtra("PowerModeType", "智能模式")
                startActivity(intent)
            }

            4 -> {
                val intent = Intent(activity, ChargerDiyActivity::class.java)
                intent.putExtra("PowerModeType", "自定义模式")
                startActivity(intent)
            }
        }
    }

    /**
     * Example: tapping cl_power_smart sets powerMode to 3, stores 3, selects cbSelectSmart and
     * then goes on to navigateOrRequestPermission.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cl_power_super -> {
                powerMode = 1
                BoostModeStore.putInt("KEY_SET_BOOST_MODE",1)
                updateModeSelection(false)
            }

            R.id.cl_power_sleep -> {
                powerMode = 2
                BoostModeStore.putInt("KEY_SET_BOOST_MODE",2)
                updateModeSelection(false)
            }

            R.id.cl_power_smart -> {
                powerMode = 3
                BoostModeStore.putInt("KEY_SET_BOOST_MODE",3)
                updateModeSelection(false)
            }

            R.id.cl_power_diy -> {
                powerMode = 4
                BoostModeStore.putInt("KEY_SET_BOOST_MODE",4)
                updateModeSelection(false)
            }

            R.id.ivBack ->{
                activity?.finish()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code reruns pendingCallbacks only if the matching permission is now held;
        // if the user returned without granting it, nothing runs and the callback stays queued.
        when (requestCode) {
            112 -> {
                if (PermissionUtils.hasUsageAccess(activity)) {
                    runPendingCallbacks()
                }
            }

            113 -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.canDrawOverlays(activity)) {
                        runPendingCallbacks()
                    }
                }
            }

            114 -> {
                if (PermissionUtils.hasNotificationAccess(activity)) {
                    runPendingCallbacks()
                }
            }

            115 -> {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (Settings.System.canWrite(activity)) {
                        runPendingCallbacks()
                    }
                }
            }
        }
    }

    // 请求使用统计权限
    @Throws(Exception::class)
    fun requestUsageAccessThen(callable: Callable<Void?>) {
        // Clearing first means at most one callback is pending, so a newer request replaces an
        // older unfinished one.
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)
        // Below API 21, or when access is already granted, the callable runs synchronously. If
        // activity or its fragment manager is null, no dialog appears and the callable just waits
        // in the list.
        if (Build.VERSION.SDK_INT >= 21 && !PermissionUtils.hasUsageAccess(activity)) {
            activity?.supportFragmentManager?.let {
                DialogAskPermission.newInstance(Settings.ACTION_USAGE_ACCESS_SETTINGS) { openUsageSettings() }
                    .show(it, DialogAskPermission::class.java.name)
            }
        } else {
            callable.call()
        }
    }

    private fun openUsageSettings() {
        startActivityForResult(
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
            112
        )
        // Started right after the settings intent, so the guide screen opens over the usage-access
        // settings page.
        startActivity(Intent(activity, SettingGuideActivity::class.java))
    }

    /**
     * Runs every queued callable and logs each failure without stopping the loop. The list is not
     * cleared here, unlike in onRequestPermissionsResult.
     */
    fun runPendingCallbacks() {
        for (callable in pendingCallbacks) {
            try {
                callable.call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 请求WRITE_SETTINGS权限
     */
    @Throws(Exception::class)
    fun requestWriteSettingsThen(callable: Callable<Void?>) {
        pendingCallbacks.clear()
        pendingCallbacks.add(callable)
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(activity)) {
            activity?.supportFragmentManager?.let {
                DialogAskPermission.newInstance(Settings.ACTION_MANAGE_WRITE_SETTINGS) { openWriteSettings() }
                    .show(it, DialogAskPermission::class.java.name)
            }
        } else {
            callable.call()
        }
    }

    private fun openWriteSettings() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        // The "package:" URI makes the write-settings screen open on this app's own entry.
        intent.data = Uri.parse("package:" + activity?.packageName)
        startActivityForResult(intent, 115)
    }

    /**
     * Adapts openChargerDiyForMode to the Void? return type that the Callable lambda in
     * navigateOrRequestPermission expects.
     */
    private fun navigateToMode(): Void? {
        openChargerDiyForMode()
        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // For codes 111 and 118, the queued callbacks run only when the first result is granted,
        // and then the list is cleared. An empty grantResults, as in a cancelled request, leaves
        // the queue untouched.
        if (requestCode == 111 || requestCode == 118) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                for (callable in pendingCallbacks) {
                    try {
                        callable.call()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                pendingCallbacks.clear()
            }
        }
    }
}
