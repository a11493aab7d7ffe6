/*
 * Generic response envelope that Gson fills from the code, message, data and status JSON fields,
 * which outside code can only read.
 */
package app.online.config

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("code")
    var code = 0
        private set

    @SerializedName("message")
    var message = ""
        private set

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("status")
    var status = ""
        private set
}
