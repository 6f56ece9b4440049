/*
 * Shows a vertically paged list of wallpapers passed in through fragment arguments, and lets the
 * user download a wallpaper, switch full-screen display on every page, or open a report page.
 * newInstance packs the start position, report URL and list into a Bundle, and initView unpacks
 * them before it asks the view model to load data and builds the RecyclerView. Observers on
 * downloadedIds and refreshEvent push wallpaperList into the adapter and scroll back to the start
 * position. A download tap stores the chosen id, image URL and index in fields, then passes
 * through the permission check or the permission launcher to startDownload, whose callback reads
 * those same fields when the download ends.
 */
package com.garrilix.walk.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.init
import com.garrilix.walk.R
import com.garrilix.walk.databinding.FragmentWallpaperDetailBinding
import com.garrilix.walk.home.activity.WebReportActivity
import com.garrilix.walk.home.adapter.WallpaperDetailAdapter
import com.garrilix.walk.home.viewmodel.WallpaperDetailViewModel
import unnamed.DownloadCallback
import unnamed.ImageDownloader
import unnamed.PaddingHelper
import unnamed.StatusBarUtils

/**
 * mViewModel, mDatabind and mActivity come from BaseDbFragment.
 */
class WallpaperDetailFragment :
    BaseDbFragment<WallpaperDetailViewModel, FragmentWallpaperDetailBinding>() {
    // 权限请求
    private lateinit var diyPermissionLauncher: ActivityResultLauncher<Array<String>>
    // 是否正在下载
    private var isDownloading = false
    // 图片列表
    private var wallpaperList = ArrayList<WallpaperListModel.Result.MyList>()

    /**
     * Address passed to the report page, and an empty string when the argument is absent.
     */
    private var reportUrl = ""
    /**
     * Id of the wallpaper last tapped for download or report; the download success callback
     * records whatever this holds when it runs.
     */
    private var selectedId = ""
    /**
     * Image address handed to the downloader when startDownload runs.
     */
    private var selectedImageUrl = ""
    /**
     * Adapter index of the item being downloaded; onSuccess marks that index as downloaded.
     */
    private var clickPosition = 0

    private val detailAdapter by lazy { WallpaperDetailAdapter() }
    /**
     * Built in code rather than declared in the layout, and first created when initRecyclerView
     * adds it to flContainer.
     */
    private val rvWallpaper by lazy { RecyclerView(mActivity) }
    /**
     * Makes each scroll settle on a single whole item, so the vertical list swipes like pages.
     */
    private val snapHelper by lazy { PagerSnapHelper() }
    /**
     * Start index from the arguments, 0 by default; every refresh scrolls here, not to the page
     * currently shown.
     */
    private var position = 0

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // 展示列表
        rvWallpaper.init(
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
            detailAdapter,
            false
        )
        // The list exists in the view tree only after this call, so initRecyclerView must run
        // before any refresh.
        mDatabind.flContainer.addView(rvWallpaper)
        snapHelper.attachToRecyclerView(rvWallpaper)
        // 点击事件
        detailAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // 下载
                R.id.llDownload -> {
                    // 如果已下载，提示不允许再次下载
                    if (detailAdapter.data[position].isDownload) {
                        ToastUtils.show("该图片已下载，请到相册内查看")
                        return@setOnItemChildClickListener
                    }
                    // 如果未下载
                    else {
                        // 如果正在下载，提示不允许下载
                        if (isDownloading) {
                            // The tap is dropped, not queued, so the user has to tap again after
                            // the running download ends.
                            ToastUtils.show("下载中，请稍后")
                        }
                        // 如果不在下载中
                        else {
                            // 选中下载的图片 id
                            selectedId = detailAdapter.data[position].id
                            // 选中下载的图片地址
                            selectedImageUrl = detailAdapter.data[position].img
                            // 开启下载
                            clickPosition = position
                            // The fields set just above are read later by startDownload and its
                            // callback, after the permission request if one is needed.
                            checkPermissionAndDownload()
                        }
                    }
                }
                // 全屏展示
                R.id.ivWallpaperDetail -> {
                    // 取反
                    val isShowAllScreen = !detailAdapter.data[position].isShowAllScreen
                    // 发送指令
                    mViewModel.showAllScreen.value = isShowAllScreen
                    // 全局修改
                    for (i in detailAdapter.data.indices) {
                        // The new value is copied to every item so that pages reached later match;
                        // for example, if item 2 of 5 had false, all five items become true.
                        detailAdapter.data[i].isShowAllScreen = isShowAllScreen
                    }
                    // 刷新页面
                    detailAdapter.notifyDataSetChanged()
                }
                // 举报
                R.id.ivReport -> {
                    // Only the id is taken, and the report page receives the shared report URL
                    // together with this id.
                    selectedId = detailAdapter.data[position].id
                    startActivity(
                        Intent(activity, WebReportActivity::class.java).putExtras(
                            bundleOf(
                                "url" to reportUrl,
                                "id" to selectedId
                            )
                        )
                    )
                }
            }
        }
    }

    // 点击事件
    inner class ClickProxy {

    }

    /**
     * Both observers end in refreshAdapterList, which resets the adapter to wallpaperList and
     * jumps back to the start index.
     */
    override fun createObserver() {
        super.createObserver()
        // 已下载的 id
        mViewModel.downloadedIds.observe(viewLifecycleOwner) { downloadedIds ->
            // 遍历 ids，样式中会根据 boolean 来展示
            for (i in wallpaperList.indices) {
                // Every item is compared with every downloaded id, so 20 wallpapers and 5 ids make
                // 100 comparisons.
                for (j in downloadedIds.indices) {
                    if (wallpaperList[i].id == downloadedIds[j]) {
                        // Flags are only ever set to true here and never cleared.
                        wallpaperList[i].isDownload = true
                    }
                }
            }
            refreshAdapterList()
        }
        // 刷新列表
        mViewModel.refreshEvent.observe(viewLifecycleOwner) {
            refreshAdapterList()
        }
    }

    // 开启下载
    @SuppressLint("NotifyDataSetChanged")
    private fun startDownload() {
        // 提示开始下载
        ToastUtils.show("开始下载")
        // This is set before the download starts and is cleared only in onSuccess or onError.
        // Until then, taps on any download button just show a warning.
        isDownloading = true
        // 下载图片
        val downloader = ImageDownloader(mActivity)
        // The URL is taken from the field at the moment the download starts.
        downloader.setUrl(selectedImageUrl)
        downloader.setCallback(object : DownloadCallback {
            // 下载成功
            override fun onSuccess() {
                // 记录已下载
                mViewModel.recordDownload(selectedId)
                // 页面展示已下载
                detailAdapter.data[clickPosition].isDownload = true
                // 刷新
                detailAdapter.notifyDataSetChanged()
                // Lets the next download tap go through.
                isDownloading = false
                // 下载成功提示
                ToastUtils.show("下载成功，请到相册内查看")
            }

            // 下载失败
            override fun onError() {
                // Nothing is recorded on failure and the item stays not downloaded, so the same
                // wallpaper can be tried again.
                isDownloading = false
                ToastUtils.show("下载失败")
            }
        })
        downloader.start()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout access to the view model, including showAllScreen.
        mDatabind.vm = mViewModel
        mDatabind.click = ClickProxy()

        // 沉浸式状态栏设置
        StatusBarUtils.setTransparentStatusBar(mActivity)
        // Pushes the translucent area down by the status bar height so content is not drawn under
        // the transparent status bar.
        PaddingHelper.setTopPadding(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(mActivity))

        arguments?.let {
            position = it.getInt(POSITION_KEY, 0)
            reportUrl = it.getString(REPORT_URL_KEY, "")
            // The serialized list replaces the empty default and is cast without a check.
            wallpaperList = it.getSerializable(WALLPAPER_LIST_KEY) as ArrayList<WallpaperListModel.Result.MyList>
        }
        // Loading is requested before the list view exists, and results reach the adapter only
        // through the observers.
        mViewModel.loadData()
        initRecyclerView()

        mDatabind.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })
        // 申请权限
        diyPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val grantedPermissions = permissions.filter { it.value }
            // Keys of the entries whose value is true, that is, the granted permissions.
            val grantedNames = grantedPermissions.entries.mapNotNull { it.key }
            // Counts granted entries against the number requested; with both storage permissions
            // asked and one denied, 1 is not 2, so the toast shows and no download starts.
            if (grantedNames.size == permissions.size) {
                startDownload()
            } else {
                ToastUtils.show("下载图片需要读取多媒体文件才能正常使用！")
            }
        }
    }

    // 刷新适配器
    private fun refreshAdapterList() {
        // Replaces the adapter contents with wallpaperList, then scrolls to the start index.
        detailAdapter.setList(wallpaperList)
        // 滚动到传入的位置
        rvWallpaper.scrollToPosition(position)
    }

    // 检查权限
    private fun checkPermissionAndDownload() {
        // 检查权限
        val hasReadPermission = ContextCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
        val hasWritePermission = ContextCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        // The request is skipped only when both read and write storage permissions are already
        // granted.
        if (hasReadPermission && hasWritePermission) {
            startDownload()
        } else {
            diyPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * The keys are shared by newInstance, which writes the arguments, and initView, which reads
     * them.
     */
    companion object {
        private const val POSITION_KEY = "POSITION"
        private const val WALLPAPER_LIST_KEY = "WALLPAPER_LIST"
        private const val REPORT_URL_KEY = "REPORT_URL"

        // 传递参数
        fun newInstance(position: Int, reportUrl: String, list: ArrayList<WallpaperListModel.Result.MyList>) : WallpaperDetailFragment {
            // Arguments are set before the fragment is attached, so initView can read them.
            return WallpaperDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION_KEY, position)
                    putString(REPORT_URL_KEY, reportUrl)
                    putSerializable(WALLPAPER_LIST_KEY, list)
                }
            }
        }
    }
}
