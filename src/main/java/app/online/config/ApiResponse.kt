package app.online.config

import com.google.gson.annotations.SerializedName as o00OoO0

open class ApiResponse<T> {
    @o00OoO0("code")
    var code = 0
        private set

    @o00OoO0("message")
    var message = ""
        private set

    @o00OoO0("data")
    var data: T? = null
        private set

    @o00OoO0("status")
    var status = ""
        private set
}
