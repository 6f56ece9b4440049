/*
 * Shows one clickable image ad inside a FrameLayout, then reports when it is shown and when it is
 * clicked. loadAd records the report type and calls loadAdData, which builds a single TuiAdModel
 * whose fetch callback stores the TAAdBean and passes it to setAdInfo. setAdInfo decides whether
 * the view is visible, loads the image with Glide, posts an exposure AdReportEvent and sends the
 * exposure URL. A tap on the image plays a click sound and opens the ad target, either an alipays:
 * intent or WebViewActivity. It then sends the click URL and notifies the external listener.
 * mTAAdBean, mTAAdModel and type are shared across both the load path and the click path.
 */
package com.garrilix.common.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrilix.common.R
import com.garrilix.common.app.App
import com.garrilix.common.bean.TAAdBean
import com.garrilix.common.event.AdReportEvent
import com.garrilix.common.utils.AppUtils
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.ScreenUtils
import com.garrilix.common.webview.WebViewActivity
import org.greenrobot.eventbus.EventBus
import unnamed.AdFetchCallback
import unnamed.ConfigManager
import unnamed.LogUtils
import unnamed.TuiAdModel
import unnamed.UserInfo
import unnamed.VoiceUtils

/**
 * The view is its own click listener, but only the image inside it registers it, so every click
 * that reaches handleClick comes from that image.
 */
class TuiAAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var mIconIv: ImageView?= null
    private var mTAAdBean: TAAdBean?=null
    private var mTAAdModel: TuiAdModel?=null
    private lateinit var mContext:Context
    private var mAdId:String?=null
    /**
     * Report type for every AdReportEvent. The first report that sees 8 overwrites the field with
     * 12, so every later show or click report from this view also uses 12.
     */
    private var type: Int=0
    /**
     * Called only after a click report has been sent, which needs a model, bean data and a
     * non-empty reportClickUrl; other clicks still open the ad but skip this listener.
     */
    private var mListener: View.OnClickListener?=null
    private var mLay: LinearLayout?=null
    init {
        initView(context)
    }
    /**
     * Click reports post AdReportEvent with 1 as the second argument, while setAdInfo posts 0 for
     * a show.
     */
    private fun handleActionReport() {
        if(type==8){
            type=12
        }
        EventBus.getDefault().post(AdReportEvent(type, 1))
    }
    private fun initView(context: Context) {
        mContext=context
        val view = View.inflate(context, R.layout.tui_a_ad_view,null)
        mIconIv=view.findViewById(R.id.tui_a_iv)
        mLay=view.findViewById(R.id.tui_a_ad_lay)
        mIconIv?.setOnClickListener(this)
        addView(view)
    }
    private fun handleClick(v: View?) {
        when(v!!.id){
            R.id.tui_a_iv->{
                // The ad is opened before the click-report check, so the target opens even when no
                // click report is sent.
                openAd()
                if(mTAAdModel!=null&&mTAAdBean!=null&&mTAAdBean?.data!=null
                    && !TextUtils.isEmpty(mTAAdBean?.data!!.reportClickUrl
                    )){
                    // The parameters are joined with "&", so a reportClickUrl of "x?a=1" becomes
                    // "x?a=1&device_id=…&userId=…".
                    val clickUrl = mTAAdBean?.data!!.reportClickUrl +
                            "&device_id=${ScreenUtils.getDeviceId()}&userId=${UserInfo.getInstance().userId}"
                    mTAAdModel?.reportClick(clickUrl)
                    mListener?.onClick(v)
                }
            }
        }
    }
    private fun openAd() {
        if(mContext!=null){
            if(mTAAdBean!=null&&mTAAdBean?.data!=null
                &&!TextUtils.isEmpty(mTAAdBean!!.data!!.activityUrl)){
                handleActionReport()
                // An alipays: URL is passed to ACTION_VIEW unchanged. If no app can handle it,
                // startActivity throws and the catch block offers an install dialog.
                if(mTAAdBean!!.data!!.activityUrl.startsWith("alipays:")){
                    try {
                        val alipayIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(mTAAdBean!!.data!!.activityUrl)
                        )
                        mContext.startActivity(alipayIntent)
                    } catch (e: Exception) {
                        AlertDialog.Builder(mContext)
                            .setMessage("未检测到支付宝客户端，请安装后重试。")
                            .setPositiveButton(
                                "立即安装",
                                DialogInterface.OnClickListener { dialog, which ->
                                    val alipayUrl = Uri.parse("https://d.alipay.com")
                                    mContext.startActivity(Intent(Intent.ACTION_VIEW,alipayUrl))
                                }).setNegativeButton("取消", null)
                            .show()
                    }
                }else{
                    // Any other URL gets the device and user parameters and opens in
                    // WebViewActivity, which reads the extras Url, Title, showHead and Task.
                    val clickUrl = mTAAdBean?.data!!.activityUrl +
                            "&device_id=${ScreenUtils.getDeviceId()}&userId=${UserInfo.getInstance().userId}"
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    val extras = Bundle()
                    extras.putString("Url", clickUrl)
                    extras.putString("Title", mTAAdBean?.data!!.extTitle)
                    extras.putBoolean("showHead", true)
                    extras.putString("Task", "H5")
                    intent.putExtras(extras)
                    mContext.startActivity(intent)
                }
            }
        }
    }
    private fun setAdInfo(tAAdBean: TAAdBean?) {
        if(tAAdBean!=null&&mIconIv!=null&&tAAdBean.data!=null){
            // An empty packageName skips the install check. If a package is named but not
            // installed, the view is hidden and returns before any exposure event or report.
            if(!TextUtils.isEmpty(tAAdBean.data!!.packageName)){
                val isInstallApp = AppUtils.isInstalled(mContext,tAAdBean.data!!.packageName)
                LogUtils.d("TuiAAdView","setAdInfo isInstalled = $isInstallApp")
                if(!isInstallApp){
                    visibility= GONE
                    return
                }
            }
            visibility=VISIBLE
            if(type==8){
                type=12
            }
            // The exposure event is posted before the image loads, so it has already gone out even
            // if Glide throws below.
            EventBus.getDefault().post(AdReportEvent(type, 0))
            try {
                val imageUrl = tAAdBean.data!!.imageUrl
                LogUtils.d("TuiAAdView","gif imageUrl = $imageUrl")
                // URLs ending in ".gif" load as animated GIFs with resource disk caching and
                // ARGB_8888 decoding. Any other value, including null, uses Glide's default load.
                // Both paths bind to the application instance rather than this view's context.
                if(imageUrl!=null&&imageUrl.endsWith(".gif")) Glide.with(App.instance).asGif().diskCacheStrategy(
                    DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_ARGB_8888).load(imageUrl).into(mIconIv!!) else Glide.with(App.instance).load(imageUrl).into(mIconIv!!)
                if(mTAAdModel!=null){
                    val showUrl = tAAdBean.data!!.reportExposureUrl +
                            "&device_id=${ScreenUtils.getDeviceId()}&userId=${UserInfo.getInstance().userId}"
                    mTAAdModel?.reportShow(showUrl)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * loadAd is the only method that updates type; a direct call to loadAdData passes its type to
     * the model but keeps the stored report type.
     */
    fun loadAd(adId:String,type:Int){
        this.type=type
        loadAdData(adId,type)
    }
    fun loadAdData(adId:String,type:Int){
        // A taSdkSwitch of 0 turns these ads off entirely; with no settings stored they stay on.
        if(ConfigManager.appConfig?.taSdkSwitch==0) return
        // Loading continues only when ClickUtils.isClickAllowed() returns true.
        if(!ClickUtils.isClickAllowed()) return
        mAdId=adId
        // The model is created once and reused for later loads. Fetch failures and report results
        // are ignored, so a failed load leaves the current visibility and image unchanged.
        if(mTAAdModel==null) mTAAdModel=TuiAdModel(object : AdFetchCallback {
            override fun onFetchSuccess(bean: TAAdBean?, extra: String?) {
                // A null result keeps the previously shown ad.
                if(bean==null) return
                mTAAdBean=bean
                setAdInfo(mTAAdBean)
            }

            override fun onFetchFail(extra: String?, code: Int) {

            }

            override fun onReportShowSuccess() {

            }

            override fun onReportShowFail() {

            }

            override fun onReportClickSuccess() {

            }

            override fun onReportClickFail() {

            }

        })
        mTAAdModel?.loadData(mAdId,type)
    }
    override fun onClick(v: View?) {
        // A failure in the click sound must not swallow the click.
        try {
            Log.e("xiaoming","VoiceAspect-点击了...")
            VoiceUtils.playClickSound()
        }catch (e: Exception){
            e.printStackTrace()
        }
        handleClick(v)
    }
    /**
     * Replaces any previous listener; passing null stops the notifications.
     */
    fun setAdClickListener(listener: OnClickListener?) {
        mListener=listener
    }
}
