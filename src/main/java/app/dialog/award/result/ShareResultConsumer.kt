/*
 * Ignores the item it receives, stores a true flag in KvStore under a decoded key, then logs the
 * share text through the presenter's logger.
 */
package app.dialog.award.result

import app.dialog.store.local.KvStore
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher as StringDecoder

class ShareResultConsumer<T>(
    private val presenter: AwardPresenter,
    private val shareText: String
) : Consumer<T> {
    override fun accept(t: T) {
        KvStore.instance().kv.encode(StringDecoder.decode(byteArrayOf(), 74), true)
        presenter.createLogger().log(StringDecoder.decode(byteArrayOf(), 186) + shareText)
    }
}
