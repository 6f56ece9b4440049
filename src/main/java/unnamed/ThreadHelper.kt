/*
 * Background tasks share one cached pool, which reuses idle threads and adds new ones as needed.
 * Main-thread posts go through a new Handler on the main looper each time.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs tasks off the main thread, or hands them to it.
 */
object ThreadHelper {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Task) {
        executor.execute(task)
    }

    @JvmStatic
    fun runOnMainThread(task: Task) {
        Handler(Looper.getMainLooper()).post(task)
    }

    /** Runs the task on the main thread after delay ms. */
    @JvmStatic
    fun runDelayed(task: Task, delay: Long) {
        Handler(Looper.getMainLooper()).postDelayed(task, delay)
    }
}
