package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val `data`: Data?
) : Serializable {
    data class Data(
        @SerializedName("timestamp")
        var timestamp: String?,
        @SerializedName("loginDays")
        var loginDays: Int?,
        @SerializedName("descriptionUrl")
        var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any?>?,
        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any?>?,
        @SerializedName("sign")
        var sign: String?
    )
}
