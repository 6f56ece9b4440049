/*
 * Posts uid, did and task_id to gold/double. It hands the backend's bean and code, or its error
 * message and code, unchanged to the HttpCallback; the success message is dropped.
 */
package unnamed

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.ApiClient

/** Asks the backend to pay a task's gold doubled to the user, after its rewarded video. */
class GoldRequest(private val callback: HttpCallback<GoldBean?>) {
    fun request(uid: String, did: String, taskId: String) {
        ApiClient.post(
            "gold/double",
            mapOf("uid" to uid, "did" to did, "task_id" to taskId),
            GoldBean::class.java,
            { bean, code, _ -> callback.onSuccess(bean, code) },
            { errMsg, code -> callback.onFailure(errMsg, code) }
        )
    }
}
