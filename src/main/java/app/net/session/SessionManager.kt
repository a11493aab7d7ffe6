package app.net.session

import app.crypto.StringCipher as StringDecoder
import app.util.coroutine.CoroutineUtils
import app.game.core.session.config.ClientConfig
import app.game.core.session.handler.RequestHandler
import app.game.core.session.service.ServiceWrapper
import app.crypto.StringCipher as TextDecoder

// singleton that lazily builds the ServiceWrapper
class SessionManager {

    var httpDelegate: RequestHandler? = null

    var timeClient: ServiceWrapper? = null

    lateinit var config: ClientConfig

    /** The second client under the name ApiClient sets it by. */
    var cache: RequestHandler?
        get() = httpDelegate
        set(value) { httpDelegate = value }

    /** The cloud API client, made on [ensureInitialized]. */
    val client: ServiceWrapper get() = timeClient ?: ensureInitialized().let { timeClient!! }

    fun prepare() = ensureInitialized()

    // builds the config and the ServiceWrapper on the first call
    fun ensureInitialized() {
        if (timeClient == null) {
            config = ClientConfig(
                requestUrl = StringDecoder.decode(byteArrayOf(), 86),
                requestSecret = StringDecoder.decode(byteArrayOf(), 250)
            )
            timeClient = ServiceWrapper.getInstance(config, StringDecoder.decode(byteArrayOf(), 51))
        }
    }

    companion object {
        fun getInstance(): SessionManager = instance.value

        /** The manager, under the names its callers use. */
        fun ensureInitialized(): SessionManager = getInstance()

        private val instance = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SessionManager() }

        // decoded at class load, results unused
        init {
            TextDecoder.decode(byteArrayOf(), 197)
            TextDecoder.decode(byteArrayOf(), 112)
        }
    }
}
