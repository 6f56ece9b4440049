/*
 * Binds the me page's rows: the user header, the banner, feature links, the company footer and
 * image ads, the last three through RowBinder. Every bind sets listeners and margins again,
 * because the views come back recycled.
 */
package com.garrilix.walk.home.view.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.walk.HomeBannerInfo
import com.garrilix.common.bean.walk.HomeImageAdTask
import com.garrilix.common.bean.walk.HomeMeCompany
import com.garrilix.common.bean.walk.HomeMeFeatures
import com.garrilix.common.bean.walk.HomeMeUserInfo
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.HomeMeUserInfoLayoutBinding
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.drakeet.multitype.ItemViewBinder
import org.greenrobot.eventbus.EventBus
import unnamed.DimenUtils
import unnamed.EventHandler
import unnamed.ImageLoader

/**
 * The me page's header (home_me_user_info_layout): the user's avatar, nickname and gold; a tap on
 * the settings icon goes to the event handler, withdrawing opens the wallet and claiming the task
 * sheet, whose claims reload the page (onGoldChanged).
 */
class UserInfoBinder(private val eventHandler: EventHandler?, private val onGoldChanged: Runnable? = null) :
    ItemViewBinder<HomeMeUserInfo, UserInfoBinder.Holder>() {
    class Holder(binding: HomeMeUserInfoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val avatar: ImageView = itemView.findViewById(R.id.user_avatar)!!
        val name: TextView = itemView.findViewById(R.id.user_name)!!
        val gold: TextView = itemView.findViewById(R.id.my_coin)!!
        val setting: View = itemView.findViewById(R.id.homeMeSetIv)!!
        val withdraw: View = binding.withdrawTextView
        val claim: View = binding.claimTextView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(HomeMeUserInfoLayoutBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: HomeMeUserInfo) {
        // Without data the header is not bound and keeps its earlier content.
        val data = item.data ?: return
        holder.name.text = data.nickname
        holder.gold.text = data.gold
        ImageLoader.load(holder.avatar.context, data.avatar, holder.avatar)
        // With a null eventHandler, the settings tap does nothing.
        holder.setting.setOnClickListener { eventHandler?.onSettingClick() }
        holder.withdraw.setOnClickListener { BaseReplaceFragmentActivity.startFragment(UserWalletFragment(), it.context) }
        // The view's context must be a FragmentActivity; the cast throws otherwise.
        holder.claim.setOnClickListener { showTasks(it.context as FragmentActivity) }
    }

    /** The task sheet: answering opens the idiom tab, withdrawing the wallet, signing in the home step tab (0). */
    private fun showTasks(activity: FragmentActivity) {
        // Tabs are requested by index through a HomeViewPageEvent on the default EventBus; nothing
        // here switches the tab itself.
        val page = { index: Int -> EventBus.getDefault().post(HomeViewPageEvent(index)) }
        // The view model comes from the activity's provider, so the sheet shares
        // AnswerHomeViewModel with the activity's other users of it.
        XPopup.Builder(activity).asCustom(GameTaskDialog(activity, ViewModelProvider(activity)[AnswerHomeViewModel::class.java],
            { page(HomeViewPageEvent.HOME_KTC_PAGE) }, { BaseReplaceFragmentActivity.startFragment(UserWalletFragment(), activity) },
            { onGoldChanged?.run() }, { page(0) })).show()
    }
}

/** A banner row: its pictures in turn (youth Banner). */
class BannerBinder : ItemViewBinder<HomeBannerInfo, RecyclerView.ViewHolder>() {
    /**
     * An anonymous holder is enough, because the banner row keeps no view references of its own.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.home_me_banner, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeBannerInfo) {
        // The layout's root must be a Banner; because generics are erased, only that is checked at
        // runtime. A new adapter is set on every bind, and a null image list gives an empty
        // banner.
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as Banner<String, BannerImageAdapter<String>>).setAdapter(object : BannerImageAdapter<String>(item.images.orEmpty()) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                // Glide.with(view) ties each load to that view's lifecycle.
                Glide.with(holder.imageView).load(data).into(holder.imageView)
            }
        })
    }
}

/** A feature row: its title, a gap above the first of the fixed rows; a tap opens its page. */
class FeatureBinder : RowBinder<HomeMeFeatures.DataBean.ListBean>() {
    override fun onBindViewHolder(holder: Holder, item: HomeMeFeatures.DataBean.ListBean) {
        // The top margin below is set on every bind, 0 included, or a recycled row would keep an
        // earlier row's 8 dp gap.
        holder.show(item.text)
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (item.isFirst) DimenUtils.dp(8f) else 0
        holder.itemView.setOnClickListener {
            // A row with an empty URL takes the tap and does nothing.
            if (item.url.isNotEmpty()) WebViewActivity.start(it.context, item.url, item.text, true)
        }
    }
}

/** The company at the foot of the me page: its name and filing number. */
class CompanyBinder : RowBinder<HomeMeCompany>() {
    override fun onBindViewHolder(holder: Holder, item: HomeMeCompany) = holder.show(item.name, item.beian)
}

/**
 * Shows an image ad as a row with no text, only item.image.
 */
class ImageAdTaskBinder : RowBinder<HomeImageAdTask>() {
    override fun onBindViewHolder(holder: Holder, item: HomeImageAdTask) = holder.show("", image = item.image)
}
