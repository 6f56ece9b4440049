package com.garrilix.common.bean

/** The in-house ad of one ad slot, as the backend answers it. */
data class TAAdBean(var data: Data? = null) {
    /** Its image, landing page and title, the app it is for (if any) and where its exposure and click are reported. */
    data class Data(
        var imageUrl: String? = null,
        var activityUrl: String = "",
        var extTitle: String = "",
        var packageName: String = "",
        var reportExposureUrl: String = "",
        var reportClickUrl: String = ""
    )
}
