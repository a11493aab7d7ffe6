package app.core.base.common.network.api

import com.kit.core.android.net.api.ApiClient

/** The user-config service under the name the lottery's upload calls. */
object AppContainer {
    val api: ApiClient get() = ApiClient.service()
}
