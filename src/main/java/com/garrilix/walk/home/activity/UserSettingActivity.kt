package com.garrilix.walk.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.HomeMeFeatures
import unnamed.BoostModeStore
import unnamed.ListHelper
import unnamed.SettingInfo

/**
 * The user's settings: the me page's feature rows (extra "HomeMeFeaturesList") shown as the
 * settings pages' rows, a tap opening what the row names (about us, account cancellation, ...).
 */
class UserSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, Rows()).commit()
    }

    class Rows : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val activity = requireActivity() as AppCompatActivity
            val rows = (activity.intent.getSerializableExtra("HomeMeFeaturesList") as? List<*>).orEmpty()
                .filterIsInstance<HomeMeFeatures.DataBean.ListBean>()
            // The pages that the cancellation and SDK rows open read their addresses from these keys.
            rows.forEach {
                if (it.text.contains("注销")) BoostModeStore.putString("注销", it.url)
                if (it.text.contains("SDK")) BoostModeStore.putString("第三方SDK列表", it.url)
            }
            return RecyclerView(activity).also { list ->
                ListHelper.setup(this, activity, list, rows.map { SettingInfo.Item(it.text, it.icon, url = it.url) }, type = 2)
            }
        }
    }
}
