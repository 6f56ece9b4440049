/*
 * Shows a full-screen popup that announces a payment amount and returns the user's choice through
 * callback. Type 1 gives a green theme with the WeChat icon, and any other type gives a blue theme
 * with the Alipay icon. onShow does all the wiring: it themes the card, counts the amount up on
 * NumberFlipView, shows or hides the close button and description, and can place an ad at the
 * bottom. The callback receives 0 from the close button and 1 from the open button. It receives 2
 * from onDestroy when neither button ran, and the shared dismissPending flag makes sure only one
 * of these codes is sent.
 */
package com.garrilix.common_ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.base.BaseFullPopupView
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.utils.ClickUtils
import com.ralrolio.common_business.redenveloprain.view.NumberFlipView
import com.garrilix.common_ui.R
import unnamed.ConfigManager
import unnamed.VoiceUtils
import unnamed.WordReplaceUtil

/**
 * The popup needs extra constructor arguments, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class MakePaymentDialog (
    context: Context,
    private val amount: String,
    private val type: Int=0,//1 微信，其它支付宝
    private val desc: String="",
    private val moduleType: String,
    private val showAd:Boolean,
    private val btnType:Int?=1,
    private val btnText:String?="",
    private val hideClose:Boolean?=false,
    private var callback:Function1<in Int,Unit>) : BaseFullPopupView(context){

    private var title="你已获得打款"
    private var titleIcon:Int=R.mipmap.icon_make_payment_title

    /**
     * Type 1 selects green colours; every other value selects blue. Each branch sets the card fill
     * and stroke, the button fill, the title colour, the icon and the digit background.
     */
    private fun setType(type: Int){
        if(type == 1){
            val shapeDrawableBuilder = findViewById<ShapeConstraintLayout>(R.id.subContentLay)!!.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#38C622"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#128400"))
            shapeDrawableBuilder.intoBackground()
            val openShapeDrawableBuilder = findViewById<ShapeTextView>(R.id.openIv)!!.shapeDrawableBuilder
            openShapeDrawableBuilder.setSolidColor(Color.parseColor("#38C622"))
            openShapeDrawableBuilder.intoBackground()
            findViewById<TextView>(R.id.layTitleTv)!!.setTextColor(Color.parseColor("#38C622"))
            findViewById<ImageView>(R.id.layTitleIv)!!.setImageResource(R.mipmap.icon_wx_big)
            findViewById<NumberFlipView>(R.id.layAmountTv)!!.setCharDefaultBackground(R.drawable.bg_ff17aa33_radius_6)
        }else{
            val shapeDrawableBuilder = findViewById<ShapeConstraintLayout>(R.id.subContentLay)!!.shapeDrawableBuilder
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#1576FB"))
            shapeDrawableBuilder.setStrokeColor(Color.parseColor("#0055A5"))
            shapeDrawableBuilder.intoBackground()
            val openShapeDrawableBuilder = findViewById<ShapeTextView>(R.id.openIv)!!.shapeDrawableBuilder
            openShapeDrawableBuilder.setSolidColor(Color.parseColor("#1576FB"))
            openShapeDrawableBuilder.intoBackground()
            findViewById<TextView>(R.id.layTitleTv)!!.setTextColor(Color.parseColor("#1A8EFB"))
            findViewById<ImageView>(R.id.layTitleIv)!!.setImageResource(R.mipmap.icon_zhifubao)
            findViewById<NumberFlipView>(R.id.layAmountTv)!!.setCharDefaultBackground(R.drawable.bg_ff55adff_radius_6)
        }
    }
    /**
     * If there is no container, nothing happens. VIP users get an INVISIBLE container, so the
     * space is kept. The ad is requested only when the popup's context is an Activity.
     */
    private fun initAd(view: View) {
        var container = view.findViewById<FrameLayout>(R.id.adContainerFly) ?: return
        if(App.isVip()){
            container.visibility = View.INVISIBLE
            return
        }
        val currentActivity = context//获取当前Activity
        if (currentActivity is Activity) {
            val adPresenter = AdPresenter.getInstance(currentActivity)
            adPresenter.setParams(true,moduleType,"")
            adPresenter.showAd(currentActivity, container)
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_payment
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }

    /**
     * Both buttons clear this flag before dismiss(), so onDestroy does not send a second result
     * (2) after 0 or 1.
     */
    private var dismissPending = true
    override fun onDestroy() {
        super.onDestroy()
        if (dismissPending) {
            callback.invoke(2)//关闭弹窗
        }
    }

    @SuppressLint("CutPasteId")
    override fun onShow() {
        super.onShow()
        // Re-applies the currently stored voice type each time the popup shows.
        VoiceUtils.setVoiceType(VoiceUtils.getVoiceType())
        setType(type)
        val title_ic = findViewById<ImageView>(R.id.titleView)!!
        val makePayTip = findViewById<TextView>(R.id.layTitleTv)!!
        val lijiqd = findViewById<TextView>(R.id.openIv)!!
        val des = findViewById<TextView>(R.id.descTv)!!
        val closeIv = findViewById<View>(R.id.closeIv)!!
        val openIv = findViewById<TextView>(R.id.layTitleTv)!!
        val guide_anim = findViewById<LottieAnimationView>(R.id.guide_anim)!!
        openIv.text = "你已获得"+ WordReplaceUtil.getMappedString(R.string.dakuan)

        makePayTip.text = title
        title_ic.setImageResource(titleIcon)
        Log.e("xiaoming","btnType:"+btnType)
        // A btnType of -1 hides the guide animation, uses btnText on the button, replaces the
        // title with the review message and shows descTv.
        if(btnType==-1){
            guide_anim.visibility=View.GONE
            lijiqd.text=btnText
            makePayTip.text="请联系客服审核"
        }
        if(hideClose==true){
            closeIv.visibility=View.GONE
        }else{
            closeIv.visibility=View.VISIBLE
        }
        // 设置打款金额
        val layAmountTv: NumberFlipView = findViewById<NumberFlipView>(R.id.layAmountTv)!!
        // A non-numeric amount counts up to 0.
        val amountValue = amount.toFloatOrNull() ?: 0.00f
        var flipSpeed = 0.05f // 设置默认速度

        // The speed grows in steps of 1 until amount/speed drops below 30. For 1.2, 24 < 30 keeps
        // 0.05. For 100, the value goes through 1.05, 2.05 and 3.05 and stops at 4.05, where
        // 100/4.05 ≈ 24.7.
        while (amountValue / flipSpeed >= 30) {
            flipSpeed += 1
        }

        // Whole amounts of 100 or more show no decimals, so 100 prints "100". Everything else
        // shows two decimals, so 5 prints "5.00" and 100.5 prints "100.50".
        val formatString = if (amountValue >= 100 && (amountValue - amountValue.toInt() == 0f)) "%.0f" else "%.2f"

        if(amount.split(".").size>=2){
            layAmountTv.setText(0f,amountValue, 1000L, flipSpeed, formatString)
        }else{
            layAmountTv.setText(0f,amountValue, 1000L, flipSpeed, formatString)
        }
        closeIv.setOnClickListener {
            dismissPending = false
            callback.invoke(0)//关闭弹窗
            dismiss()
        }
        // 点击打开按钮
        lijiqd.setOnClickListener {
            // Only the open button is throttled by ClickUtils; the close button always responds.
            if (!ClickUtils.isClickAllowed()) {
                return@setOnClickListener
            }
            dismissPending = false
            callback.invoke(1)
            dismiss()
        }

        if(TextUtils.isEmpty(desc)){
            findViewById<TextView>(R.id.descTv)!!.visibility=View.GONE
        }else{
            findViewById<TextView>(R.id.descTv)!!.visibility=View.VISIBLE
            findViewById<TextView>(R.id.descTv)!!.text=desc
        }
        // This runs after the desc check above, so btnType alone decides whether descTv is
        // visible; for any other btnType, desc text is set but hidden.
        if(btnType==-1)
            des.visibility=View.VISIBLE
        else
            des.visibility=View.GONE

        //判断该弹窗是否需要展示浮层广告
        if(showAd){
            //如果功能开关打开的话我就显示广告
            val appConfig: AppConfigBean? = ConfigManager.appConfig
            // The ad needs showAd, a loaded config and the dialog-bottom-ad switch turned on.
            if(appConfig!=null&&appConfig.isDialog_bottom_ad_switch()){
                val view = rootView
                initAd(view)
            }
        }

    }
    /**
     * Replaces the callback given to the constructor for every later result, including the 2 sent
     * by onDestroy. It returns this so calls can be chained.
     */
    fun setCallback(action: Function1<in Int,Unit>):MakePaymentDialog{
        callback = action
        return this
    }
}
