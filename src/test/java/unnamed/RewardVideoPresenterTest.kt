/*
 * Checks RewardVideoPresenter as screens use it: watchVideo builds it on HomeActivity, gives it
 * the position and task, attaches a listener, and shows the ad through
 * BestInterFullRewardAdPresenter wrapped in a RewardVideoCallback. Both the listener and this
 * test's EventBus subscriber append to results, and each test expects exactly one entry there.
 * Every test signs in as the fixed user "u1" after Backend.start.
 */
package unnamed

import android.os.Looper
import backend.Backend
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.common.app.App
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.event.CommonEvents
import com.garrilix.common.event.RewardTypeEvent
import com.garrilix.walk.home.activity.HomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardVideoPresenterTest {

    /**
     * Lazy, so the activity is first built inside watchVideo, after signIn has run.
     */
    private val activity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }
    private val results = ArrayList<Any>()

    private val listener = object : FloatingHbListener {
        override fun onGoldReceived(goldBean: GoldBean, msg: String) {
            results.add(goldBean)
        }

        override fun onError(errMsg: String) {
            results.add(errMsg)
        }
    }

    @Before
    fun signIn() {
        Backend.start()
        App.instance.getSharedPreferences("user_info", 0).edit().putString("user_id", "u1").commit()
    }

    /** Shows the rewarded video as the app's screens do: presenter, init, callback, then the ad. */
    private fun watchVideo(type: Int, position: Int, taskId: String) {
        val presenter = RewardVideoPresenter(activity, type)
        presenter.init(position, taskId, "device-1")
        presenter.setCallback(listener)
        BestInterFullRewardAdPresenter.getInstance(activity)
            .showAd(activity, presenter.getModuleName(), RewardVideoCallback(presenter))
    }

    /**
     * Idles the main looper until something arrives or 10 s of wall-clock time pass; single then
     * fails on no result or on more than one.
     */
    private fun awaitResult(): Any {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return results.single()
    }

    @Test
    fun goldDoublingVideoPaysTheTasksGoldDoubled() {
        watchVideo(2000, CommonEvents.NEWBIE_GIFT, "walk_reward")
        // Checked as soon as showAd returns, before any looper idling.
        assertFalse(App.instance.isRewardVideoShowing)
        assertEquals(60, (awaitResult() as GoldBean).gold)
    }

    @Test
    fun unknownTaskIsRefusedAndTheListenerHearsWhy() {
        watchVideo(2000, CommonEvents.NEWBIE_GIFT, "no_such_task")
        assertEquals("任务不存在", awaitResult())
    }

    @Subscribe
    fun onRewardType(event: RewardTypeEvent) {
        results.add(event)
    }

    @Test
    fun withdrawVideoPostsItsRewardTypeWithThePosition() {
        // The subscription lasts only while watchVideo runs and no looper is idled, so the event
        // must be posted during that call.
        EventBus.getDefault().register(this)
        try {
            watchVideo(5000, CommonEvents.WITHDRAW_PAGE, "")
        } finally {
            EventBus.getDefault().unregister(this)
        }
        val event = results.single() as RewardTypeEvent
        assertEquals(5000, event.type)
        assertEquals(CommonEvents.WITHDRAW_PAGE, event.subType)
    }
}
