package com.garrilix.walk.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.common.setting.ui.fragment.ToolMineFragment
import com.garrilix.ccjx.ui.fragment.ToolHomeFragment
import com.garrilix.common.app.App
import com.garrilix.switch_manage.helper.SwitchManageHelper
import com.garrilix.walk.R

/**
 * The app's main window: its top-level pages as tabs above the tab bar.
 */
class HomeActivity : AppCompatActivity() {

    /** Each top-level page: its tab's title and how to make the page. */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tool_home_tab to { ToolHomeFragment() },
        R.string.tool_mine_tab to { ToolMineFragment() },
    )

    private lateinit var tabs: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        tabs = findViewById(R.id.home_tabs)!!
        pages.forEachIndexed { index, (title, _) ->
            val tab = TextView(this).apply {
                setText(title)
                gravity = Gravity.CENTER
                setTextColor(getColorStateList(R.color.home_tab_text))
                setOnClickListener { showPage(index) }
            }
            tabs.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        HomeEntries.addTo(this, tabs)
        if (savedInstanceState == null && pages.isNotEmpty()) showPage(0)
        // A debug build offers the server switch at the start.
        if (App.isDebug()) SwitchManageHelper.getInstance().show(this)
    }

    fun showPage(index: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, pages[index].second())
            .commit()
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == index
    }

    companion object {
        /** Non-zero while a refresh of the home page is pending. */
        @JvmField
        var pendingRefresh = 0
    }
}
