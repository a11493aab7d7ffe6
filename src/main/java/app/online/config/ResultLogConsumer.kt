package app.online.config

import app.diagnostics.util.ExternalFlagManager
import app.storage.local.core.data.base.kv.LocalStoreProvider
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.crypto.StringCipher as StringDecoder

/**
 * Consumes a fetched AppConfig by logging its params when the external flag is set, then storing
 * the whole config under a cipher-decoded key.
 */
internal object ResultLogConsumer : Consumer<AppConfig> {

    override fun accept(str: AppConfig) {
        if (ExternalFlagManager.isFlagSet()) {
            SessionManager.sharedInstance.openPreferences().log(str.params.toString())
        }
        // Store failures are silently dropped, and only success triggers ConfigRefreshCallback.
        LocalStoreProvider.getInstance().putObject(
            StringDecoder.decode(
                byteArrayOf(), 43
            ), str
        ).subscribeBy(onError = {}, onSuccess = ConfigRefreshCallback)
    }

}
