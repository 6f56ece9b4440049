/*
 * Builds the settings list. Type 2 gets a single ToolUserAdapter list. Any other type gets an
 * outer adapter with one item per section, and each item is a nested RecyclerView running its own
 * BaseQuickAdapter. All row adapters share one click handler, open, which dispatches on substrings
 * of the row title and falls back to the row's url.
 */
package unnamed

import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CleanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.common.setting.ui.adapter.ToolUserAdapter
import com.common.setting.ui.adapter.ToolUserRyAdapter
import com.common.setting.ui.dialog.WithdrawPrivacyDialog
import com.common.setting.ui.fragment.AboutUsFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup

/**
 * Lays out settings rows in a RecyclerView: the mine pages' three sections (top: icon cells,
 * middle and bottom: rows), each a list of its own, or (type 2) the about page's rows. A tap on
 * a row opens what it names.
 */
object ListHelper {
    /**
     * Any type but 2 builds all three sections, so an empty middle or bottom list still shows a
     * white, top-margined strip with no rows.
     */
    fun setup(
        fragment: Fragment,
        activity: AppCompatActivity,
        recyclerView: RecyclerView,
        topItems: List<SettingInfo.Item>,
        middleItems: List<SettingInfo.Item> = emptyList(),
        bottomItems: List<SettingInfo.Item> = emptyList(),
        type: Int = 1
    ) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        if (type == 2) {
            // Only topItems is shown; middleItems and bottomItems are ignored.
            recyclerView.adapter = rows(fragment, activity, ToolUserAdapter(2), topItems)
            return
        }
        val sections = listOf(
            rows(fragment, activity, ToolUserRyAdapter(), topItems),
            rows(fragment, activity, ToolUserAdapter(), middleItems),
            rows(fragment, activity, ToolSettingAdapter(), bottomItems)
        )
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = sections.size

            // Using the position as the view type gives each section its own type, so a holder
            // built for one section is never recycled for another.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val section = RecyclerView(parent.context).apply {
                    // The 24 below is in pixels, not dp, so the gap changes with screen density.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { topMargin = 24 }
                    setBackgroundColor(Color.WHITE)
                    isNestedScrollingEnabled = false
                    // Section 0 is a four-column grid, so six top items fill a row of four and a
                    // row of two; the other sections are single-column lists.
                    layoutManager = if (viewType == 0) GridLayoutManager(activity, 4) else LinearLayoutManager(activity)
                    adapter = sections[viewType]
                }
                return object : RecyclerView.ViewHolder(section) {}
            }

            // Nothing to bind: the nested adapter and its rows were set when the holder was built.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
    }

    /**
     * Registers open with this very adapter, so open can read the tapped item and refresh its row.
     */
    private fun rows(
        fragment: Fragment,
        activity: AppCompatActivity,
        adapter: BaseQuickAdapter<SettingInfo.Item, BaseViewHolder>,
        items: List<SettingInfo.Item>
    ) = adapter.apply {
        setList(items)
        setOnItemClickListener { _, _, position -> open(fragment, activity, this, position) }
    }

    private fun open(
        fragment: Fragment,
        activity: AppCompatActivity,
        adapter: BaseQuickAdapter<SettingInfo.Item, BaseViewHolder>,
        position: Int
    ) {
        val item = adapter.getItem(position)
        // The first matching title wins, in this order; a row whose title matches nothing and
        // whose url is empty does nothing.
        when {
            // The about page receives the row's child items.
            item.title.contains("关于") ->
                BaseReplaceFragmentActivity.startFragment(AboutUsFragment(item.items), fragment.context)
            item.title.contains("注销") -> BaseReplaceFragmentActivity.startFragment(ToolLogOutFragment(), fragment.context)
            // The list's URL comes from BoostModeStore under a fixed key and is empty if it was
            // never stored.
            item.title.contains("SDK") ->
                WebViewActivity.start(activity, BoostModeStore.getString("第三方SDK列表", ""), item.title, true)
            // Withdrawing the privacy agreement leaves nothing the app may do: it closes.
            item.title.contains("撤回") ->
                XPopup.Builder(activity).asCustom(WithdrawPrivacyDialog(activity) { activity.finishAffinity() }).show()
            item.title.contains("缓存") -> {
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                adapter.notifyItemChanged(position)
            }
            item.url.isNotEmpty() -> WebViewActivity.start(activity, item.url, item.title, true)
        }
    }
}
