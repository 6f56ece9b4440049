package com.garrilix.walk.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The main page's guide steps: each step's live data tells whether its guide is done (true) or back (false). */
object GuideMainUtils {
    class Guide {
        private val liveData = MutableLiveData<Boolean>()

        fun getLiveData(): LiveData<Boolean> = liveData
    }

    private val first = Guide()
    private val second = Guide()

    fun getFirstGuide() = first

    fun getSecondGuide() = second
}
