/*
 * Gson maps the keys pic, text and time_msg onto these nullable string fields, each defaulting to
 * empty.
 */
package com.garrilix.common.bean

import com.google.gson.annotations.SerializedName

data class LunboData(
        @SerializedName("pic")
        var pic: String? = "",

        @SerializedName("text")
        var text: String? = "",

        @SerializedName("time_msg")
        var timeMsg: String? = ""
)
