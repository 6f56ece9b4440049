/*
 * Shows and applies a power-saving preset chosen by the "PowerModeType" intent extra. onCreate
 * reads the extra into powerModeType, and initViews then wires the click listeners, fills the
 * preview through applyPowerMode and only afterwards attaches the slider listener. Tapping the
 * boost text runs applyBoost, which sets the brightness level, screen timeout, Bluetooth, ringer
 * mode and ringer vibration for the chosen mode. On API 31 and later a Bluetooth change may first
 * request BLUETOOTH_CONNECT, and permissionAsked then hands the closing of the screen to
 * onRequestPermissionsResult.
 */
package com.garrilix.ccjx.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.garrilix.ccjx.R
import com.garrilix.common.base.BaseFragmentActivity
import com.xw.repo.BubbleSeekBar

import unnamed.BoostLevel
import unnamed.BoostModeStore
import unnamed.ScreenTimeout

class ChargerDiyActivity : BaseFragmentActivity(), View.OnClickListener {

    /**
     * Views are looked up lazily on first use, so none may be touched before setContentView in
     * onCreate, and a missing id throws through the !! instead of yielding null.
     */
    private val boostText: TextView by lazy { findViewById(R.id.tv_boost)!! }
    private val vibrationSwitch: TextView by lazy { findViewById(R.id.sw_vibration)!! }
    private val vibrationLayout: LinearLayout by lazy { findViewById(R.id.ll_vibration)!! }
    private val touchSwitch: TextView by lazy { findViewById(R.id.sw_touch)!! }
    private val touchLayout: LinearLayout by lazy { findViewById(R.id.ll_touch)!! }
    private val soundSwitch: TextView by lazy { findViewById(R.id.sw_sound)!! }
    private val soundLayout: LinearLayout by lazy { findViewById(R.id.ll_sound)!! }
    private val bluetoothSwitch: TextView by lazy { findViewById(R.id.sw_bluetooth)!! }
    private val bluetoothLayout: LinearLayout by lazy { findViewById(R.id.ll_bluetooth)!! }
    private val lockText: TextView by lazy { findViewById(R.id.tv_lock)!! }
    private val lockLayout: LinearLayout by lazy { findViewById(R.id.ll_lock)!! }
    private val lightText: TextView by lazy { findViewById(R.id.tv_light)!! }
    private val lightLayout: LinearLayout by lazy { findViewById(R.id.ll_light)!! }
    private val toolbarText: TextView by lazy { findViewById(R.id.tv_toolbar)!! }
    private val backImage: ImageView by lazy { findViewById(R.id.im_back_toolbar)!! }
    private val seekBar: BubbleSeekBar by lazy { findViewById(R.id.bubble_seekbar)!! }

    /**
     * Placeholder until onCreate overwrites it from the intent, and it selects the branch in both
     * applyPowerMode and applyBoost.
     */
    private var powerModeType = "超长待机模式"
    /**
     * Holds the last slider value. The custom branch of applyPowerMode loads it from the store and
     * applyBoost writes it back: dragging to 70 stores 70 under KEY_SET_BOOST_LIGHT, so the next
     * visit opens with the slider at 70 and the label "70%".
     */
    private var boostLevel = 50

    /**
     * Sets a white status bar and navigation bar with dark status icons, and the content does not
     * fit system windows.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            fullScreen(false)
            fitsSystemWindows(false)
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor("#ffffff")
            navigationBarColor("#ffffff")
            init()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun applyPowerMode(){
        // Only fills the preview, and nothing here changes system settings. Fixed presets disable
        // the slider so their level cannot be edited, and only the custom branch copies the stored
        // toggles into the switches' selected state. A mode string that matches no branch leaves
        // the layout as inflated.
        when(powerModeType){
            "超长待机模式" -> {
                seekBar.setProgress(30F)
                seekBar.setEnabled(false)
                lockText.setText("15S")
                lightText.setText("30%")
                resetSwitches(1)
            }
            "智能模式" -> {
                seekBar.setEnabled(false)
                seekBar.setProgress(50F)
                resetSwitches(2)
            }
            "睡眠模式" -> {
                seekBar.setProgress(5F)
                seekBar.setEnabled(false)
                lightText.setText("5%")
                resetSwitches(1)
            }
            "自定义模式" -> {
                boostLevel = BoostModeStore.getInt("KEY_SET_BOOST_LIGHT",50)
                seekBar.setProgress(boostLevel.toFloat())
                lightText.setText(boostLevel.toString()+"%")
                bluetoothSwitch.isSelected = BoostModeStore.getBoolean("KEY_SET_BOOST_BLUETOOTH",true)
                soundSwitch.isSelected = BoostModeStore.getBoolean("KEY_SET_BOOST_SOUND",true)
                touchSwitch.isSelected = BoostModeStore.getBoolean("KEY_SET_BOOST_TOUCH",false)
                vibrationSwitch.isSelected = BoostModeStore.getBoolean("KEY_SET_BOOST_VIBRATION",true)
            }
            else -> {}
        }
    }

    /**
     * Clears the background and text of all four switches but leaves isSelected alone. Type 1
     * shows every switch as off, and any other value shows sound as on, which matches applyBoost
     * keeping the normal ringer for that preset.
     */
    private fun resetSwitches(type: Int) {
        bluetoothSwitch.background = null
        bluetoothSwitch.text = "关闭"
        vibrationSwitch.background = null
        vibrationSwitch.text = "关闭"
        touchSwitch.background = null
        touchSwitch.text = "关闭"
        soundSwitch.background = null
        if(type==1){
            soundSwitch.text = "关闭"
        } else {
            soundSwitch.text = "开启"
        }

    }

    private fun initViews() {
        toolbarText.text = powerModeType
        boostText.setOnClickListener(this)
        backImage.setOnClickListener(this)

        bluetoothSwitch.setOnClickListener(this)
        soundSwitch.setOnClickListener(this)
        touchSwitch.setOnClickListener(this)
        vibrationSwitch.setOnClickListener(this)

        // This runs before the progress listener below is registered, so the setProgress calls in
        // applyPowerMode only update the preview and never reach BoostLevel.setPower.
        applyPowerMode()

        // Each progress change updates the label, boostLevel and BoostLevel.setPower at once,
        // because fromUser is ignored. The toString and toFloat round trip turns, for example, 42
        // into 42.0f.
        seekBar.setOnProgressChangedListener(object : BubbleSeekBar.OnProgressChangedListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                lightText.setText(progress.toString()+"%")
                boostLevel = progress
                BoostLevel.setPower(this@ChargerDiyActivity, progress.toString().toFloat())
            }
        })
    }

    /**
     * Each switch flips its selected state and writes it to BoostModeStore immediately, so the
     * choice is stored even if the user leaves through the back icon without tapping the boost
     * text.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_boost -> {
                applyBoost()
                // The screen closes as soon as the settings are applied, or once the Bluetooth
                // permission they asked for is answered.
                if (!permissionAsked) finish()
            }
            R.id.sw_bluetooth -> {
                bluetoothSwitch.isSelected = !bluetoothSwitch.isSelected
                BoostModeStore.putBoolean("KEY_SET_BOOST_BLUETOOTH",bluetoothSwitch.isSelected)
            }
            R.id.sw_sound -> {
                soundSwitch.isSelected = !soundSwitch.isSelected
                BoostModeStore.putBoolean("KEY_SET_BOOST_SOUND",soundSwitch.isSelected)
            }
            R.id.sw_touch -> {
                touchSwitch.isSelected = !touchSwitch.isSelected
                BoostModeStore.putBoolean("KEY_SET_BOOST_TOUCH",touchSwitch.isSelected)
            }
            R.id.sw_vibration -> {
                vibrationSwitch.isSelected = !vibrationSwitch.isSelected
                BoostModeStore.putBoolean("KEY_SET_BOOST_VIBRATION",vibrationSwitch.isSelected)
            }
            R.id.im_back_toolbar -> finish()
        }
    }


    /**
     * Each branch calls the helpers in the same order: brightness, timeout, Bluetooth, ringer,
     * then vibration. A Bluetooth permission request or a missing notification-policy grant makes
     * that one helper return early, and the later steps still run. Only the custom branch reads
     * the toggles, and its store defaults (Bluetooth, sound and vibration on) match those in
     * applyPowerMode, so unset keys give the same result in the preview and here. The custom
     * brightness is saved before it is applied.
     */
    private fun applyBoost() {
        when (powerModeType) {
            "超长待机模式" -> {
                // 低功耗模式
                BoostLevel.setPower(this, 30f)
                ScreenTimeout.set(this, 15000)
                disableBluetooth()
                setRingerVibrate()
                disableVibration()
            }
            "智能模式" -> {
                // 保持普通铃声
                BoostLevel.setPower(this, 50f) // 50%亮度
                ScreenTimeout.set(this, 30000)  // 30s息屏
                disableBluetooth()
                setRingerNormal()
                disableVibration()
            }
            "睡眠模式" -> {
                // 更低功耗模式
                BoostLevel.setPower(this, 5f)
                ScreenTimeout.set(this, 30000)
                disableBluetooth()
                setRingerVibrate()
                disableVibration()
            }
            "自定义模式" -> {
                // 自定义模式
                BoostModeStore.putInt("KEY_SET_BOOST_LIGHT", boostLevel)
                BoostLevel.setPower(this, boostLevel.toFloat())
                ScreenTimeout.set(this, 30000)

                if(BoostModeStore.getBoolean("KEY_SET_BOOST_BLUETOOTH",true)){
                    enableBluetooth()
                } else {
                    disableBluetooth()
                }

                if(BoostModeStore.getBoolean("KEY_SET_BOOST_SOUND",true)){
                    setRingerNormal()
                } else {
                    setRingerVibrate()
                }

                if(BoostModeStore.getBoolean("KEY_SET_BOOST_VIBRATION",true)){
                    enableVibration()
                } else {
                    disableVibration()
                }

            }
        }
    }


    /**
     * On API 24 and later, when the app lacks notification policy access, this opens that settings
     * screen and returns without touching the ringer. The ringer is only changed by a later call
     * made after access is granted.
     */
    private fun setRingerVibrate() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !nm.isNotificationPolicyAccessGranted) {
            startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
            return
        }
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        am.getStreamVolume(AudioManager.STREAM_RING)
    }

    /**
     * Uses the same policy-access guard as setRingerVibrate, and once it passes it sets the ringer
     * to normal.
     */
    private fun setRingerNormal() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !nm.isNotificationPolicyAccessGranted) {
            startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
            return
        }
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.ringerMode = AudioManager.RINGER_MODE_NORMAL
        am.getStreamVolume(AudioManager.STREAM_RING)
    }

    /**
     * Unlike the ringer helpers, this has no policy-access guard and changes the ringer vibrate
     * setting at once. In the custom branch it pairs with enableVibration.
     */
    private fun disableVibration() {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_OFF)
    }

    private fun enableVibration() {
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, AudioManager.VIBRATE_SETTING_ON)
    }


    /**
     * Resolved lazily on the first call to a Bluetooth helper.
     */
    private val bluetoothManager by lazy { getSystemService(BLUETOOTH_SERVICE) as BluetoothManager }

    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise this
     * screen's Bluetooth request.
     */
    private var requestCode = 0x201
    /**
     * Holds 1 for a pending enable and 2 for a pending disable. It is set only on API 31 and
     * later, before the permission check. onRequestPermissionsResult reads it to choose which
     * helper to rerun, and it treats any value other than 1, including -1, as disable.
     */
    private var bluetoothAction = -1
    /**
     * Set when a BLUETOOTH_CONNECT request is made, and onClick then skips its own finish.
     */
    private var permissionAsked = false

    /**
     * Does nothing when the adapter is already off. On API 31 and later without BLUETOOTH_CONNECT,
     * it records the action, asks for the permission and returns; after a grant,
     * onRequestPermissionsResult calls it again and the check passes. Below API 31 it calls
     * disable directly.
     */
    private fun disableBluetooth() {
        val adapter: BluetoothAdapter = bluetoothManager.adapter
        if (adapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothAction = 2
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), requestCode)
                    permissionAsked = true
                    return
                }
            }
            adapter.disable()
        }
    }

    /**
     * Mirrors disableBluetooth for turning the adapter on, and records 1 as the pending action.
     */
    private fun enableBluetooth() {
        val adapter: BluetoothAdapter = bluetoothManager.adapter
        if (!adapter.isEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                bluetoothAction = 1
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), requestCode)
                    permissionAsked = true
                    return
                }
            }
            adapter.enable()
        }
    }

    /**
     * Handles only results for this screen's request code. On a grant the pending helper runs
     * again and now gets past its permission check. On a denial, or on the empty result of an
     * interrupted dialog, nothing changes. In every case the screen then finishes, which is the
     * finish onClick skipped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (bluetoothAction == 1) enableBluetooth() else disableBluetooth()
            }
            finish()
        }
    }

    /**
     * The layout must be set before initViews, because the lazy views resolve against it. A
     * missing extra becomes the string "null" through toString, so the toolbar shows that text and
     * no mode branch matches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charger_diy)
        powerModeType = intent.getStringExtra("PowerModeType").toString()
        initViews()

    }
}
