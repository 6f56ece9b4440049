/*
 * Shows the charge page as a list with a single card. A MainHomePresenter, made anew with each
 * view, loads the card and makes it the adapter's only item, and the shared charge reward LiveData
 * rebinds that card whenever it changes. The card's binder gets this fragment as its
 * FlowTopListener, so onZfblxjClick and onQdClick come back here.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.walk.dialogk.SignInCalendar
import com.garrilix.walk.home.presenter.MainHomePresenter
import com.garrilix.walk.home.view.binder.MainChargeItemViewBinder
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.FlowTopListener
import unnamed.HomeDialogContract

/**
 * HomeActivity's charge tab: the charge home page, here its header card (MainChargeItemViewBinder)
 * with the user info its MainHomePresenter loads. Each change of the charge reward redraws the card.
 */
class ChargeHomeFragment : Fragment(), FlowTopListener {
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each loaded card replaces the whole item list, so a reload still leaves one card.
        val presenter = MainHomePresenter { info ->
            adapter.items = listOf(info)
            adapter.notifyDataSetChanged()
        }
        // The binder is registered before the request goes out, so the card's type is known when
        // its answer arrives.
        adapter.register(NewHomeMainUserInfo::class.java, MainChargeItemViewBinder(requireContext(), presenter, this))
        presenter.requestData()
        return RecyclerView(requireContext()).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            // With no animator, a change to the card rebinds it in place instead of crossfading it
            // on every reward update.
            it.itemAnimator = null
            it.adapter = adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All presenters share this LiveData, and it replays its last value to a new observer; the
        // item count check skips that replay until there is a card to rebind.
        MainHomePresenter.chargeReward.observe(viewLifecycleOwner) { if (adapter.itemCount > 0) adapter.notifyItemChanged(0) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Recycling the card lets go of what it registered, its battery receiver among them.
        (view as? RecyclerView)?.adapter = null
    }

    override fun onZfblxjClick(bean: MainHeaderTaskBean) = BaseReplaceFragmentActivity.startFragment(ZfbNineLotteryFragment(), activity)

    /** The sign-in calendar, whose gold the host's sign-in gold dialog shows. */
    override fun onQdClick(signTask: HomeSignTask?) {
        // When the host is not a HomeDialogContract, the calendar is not shown at all.
        val host = activity as? HomeDialogContract ?: return
        SignInCalendar.show(requireActivity()) { host.onRewardGold(it, true) }
    }
}
