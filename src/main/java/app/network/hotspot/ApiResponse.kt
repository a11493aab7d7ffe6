package app.network.hotspot

import app.model.serial.annotation.ConfigName

class ApiResponse<T> {
    @ConfigName("result")
    var result: T? = null

    @ConfigName("success")
    private var success: Int = 0

    // The result under the name SearchViewModel reads.
    val data: T? get() = result
}
