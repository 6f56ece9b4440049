/*
 * Builds the me page each time the view is created. A new HomeMePresenter and HomeMeView are wired
 * to each other and the view sets itself up; pause, resume and view teardown are then passed on to
 * it.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrilix.walk.home.presenter.HomeMePresenter
import com.garrilix.walk.home.view.HomeMeView

/** HomeActivity's me tab: the me page, loaded by a HomeMePresenter; its settings icon opens the user's settings. */
class HomeMeFragment : Fragment() {
    private var meView: HomeMeView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = HomeMePresenter()
        // The settings callback reads meView only when tapped, so after onDestroyView it does
        // nothing.
        val view = HomeMeView(requireActivity(), presenter) { meView?.openUserSettings() }
        presenter.view = view
        meView = view
        view.initViews(savedInstanceState)
        // The page's root: the top of the tree the games center view stands in.
        return view.gamesCenterView.rootView
    }

    override fun onResume() {
        super.onResume()
        meView?.refreshIfPending()
    }

    override fun onPause() {
        meView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        meView?.unregisterEvents()
        meView = null
        super.onDestroyView()
    }
}
