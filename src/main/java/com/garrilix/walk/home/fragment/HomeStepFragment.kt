/*
 * Hosts the home step page for one view lifetime. A HomePresenter and a HomeStepView are made and
 * linked in onCreateView, the view is created, and its resume, pause, stop and release follow the
 * fragment's.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrilix.walk.home.presenter.HomePresenter
import com.garrilix.walk.home.view.HomeStepView
import unnamed.HomeDialogContract

/** HomeActivity's home tab: the home step page, loaded by a HomePresenter, its dialogs shown by the activity. */
class HomeStepFragment : Fragment() {
    private var stepView: HomeStepView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = HomePresenter()
        // The host activity must implement HomeDialogContract; this plain cast throws otherwise.
        val view = HomeStepView(requireActivity(), presenter, requireActivity() as HomeDialogContract)
        presenter.view = view
        stepView = view
        view.create(savedInstanceState)
        return view.rootView
    }

    override fun onResume() {
        super.onResume()
        stepView?.onResume()
    }

    override fun onPause() {
        stepView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        stepView?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        stepView?.release()
        // Cleared after release, so later lifecycle calls skip the released view.
        stepView = null
        super.onDestroyView()
    }
}
