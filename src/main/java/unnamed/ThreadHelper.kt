package unnamed

import java.util.concurrent.Executors

/**
 * Runs tasks off the main thread.
 */
object ThreadHelper {
    private val executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: Task) {
        executor.execute(task)
    }
}
