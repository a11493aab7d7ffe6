package app.online.config

import app.diagnostics.util.ExternalFlagManager
import app.storage.local.core.data.base.kv.LocalStoreProvider
import io.reactivex.rxjava3.functions.Consumer
import o00o0Ooo.O0o0o.O0o0o.ooO0oO0o.O0o0o
import app.crypto.StringCipher as StringDecoder

internal object ResultLogConsumer : Consumer<AppConfig> {

    override fun accept(str: AppConfig) {
        if (ExternalFlagManager.isFlagSet()) {
            SessionManager.sharedInstance.openPreferences().log(str.params.toString())
        }
        O0o0o.oOOOooOO(
            LocalStoreProvider.getInstance().putObject(
                StringDecoder.decode(
                    byteArrayOf(), 43
                ), str
            ), null, ConfigRefreshCallback, 1
        )
    }

}
