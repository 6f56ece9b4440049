package unnamed

import com.garrilix.common.app.App

/** The analytics events some screens report by name. */
object EventTracker {
    /** A tap on a customer-service entry. */
    fun reportServiceClick() = Analytics.getInstance().onEvent(App.instance, "service_click")
}
