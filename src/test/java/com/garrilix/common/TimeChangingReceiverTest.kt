/*
 * Checks the app's time-tick receiver while the device is charging. Each tick writes today's
 * battery row through Room and posts true to appViewModel.timeTick. The first tick inserts a row,
 * and a later tick updates that same row by adding to both counters.
 */
package com.garrilix.common

import android.content.Intent
import android.os.BatteryManager
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.room.manager.DatabaseManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.BatteryDao
import unnamed.BatteryEntity
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TimeChangingReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Room refuses queries on the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun timeTicksAddTodaysRowThenUpdateItAndPostTheTick() {
        val dao = DatabaseManager.getDatabase().batteryDao()
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIsCharging(true)
        var ticked = false
        appViewModel.timeTick.observeForever { ticked = it }

        // The app registers the receiver; the system sends this once a minute.
        val first = tickUntil(dao) { it.isNotEmpty() }.single()
        assertTrue(first.smallCharge in 10..20)
        assertTrue(first.largeCharge in 20..50)
        assertTrue(ticked)

        // single() asserts the second tick updated today's row rather than adding another.
        val updated = tickUntil(dao) { it.single().smallCharge != first.smallCharge }.single()
        assertTrue(updated.smallCharge - first.smallCharge in 10..20)
        assertTrue(updated.largeCharge - first.largeCharge in 20..50)
    }

    private fun tickUntil(dao: BatteryDao, done: (List<BatteryEntity>) -> Boolean): List<BatteryEntity> {
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        ShadowLooper.idleMainLooper()
        // The row can land after the looper idles, so it is polled every 20 ms for up to five
        // seconds. The rows are returned even if done never held, which leaves the failure to the
        // caller's asserts.
        val deadline = System.currentTimeMillis() + 5_000
        // offMain runs each query on a new single-thread executor, and get() blocks until it
        // returns or rethrows wrapped.
        var rows = offMain { dao.getBatteryData() }
        while (!done(rows) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            rows = offMain { dao.getBatteryData() }
        }
        return rows
    }
}
