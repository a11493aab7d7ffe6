/*
 * Handles a click on a Setting row in TxCleanFragment. It saves the setting's extra in the shared
 * CacheHolder singleton. It then routes to one page, passing the setting's type and the fragment's
 * mode as int extras. Finally it records one session value whose key depends on the type and whose
 * value is the same per-mode label the clean action uses (mode 2, mode 4, or any other). Types 2,
 * 3 and 4 each have their own key; any other type records nothing.
 */
package app.clean.action

import app.crypto.StringCipher as StringCodec
import app.config.model.Setting
import app.lottery.cache.CacheHolder
import app.route.Router
import app.session.SessionStore
import app.crypto.StringCipher as StringDecoder
import com.vellafen.module.tx.TxCleanFragment

/**
 * Callback for setting item click events.
 *
 * Stores the clicked item's data in the shared holder, opens the item's page
 * and reports the click together with the current mode.
 */
class ItemClickAction(val fragment: TxCleanFragment) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        // Throws ClassCastException if the argument is not a Setting, and the setting's extra must
        // be non-null for the put below.
        val setting = param as Setting
        // The holder is created on the first click, and later clicks reuse the same instance.
        if (CacheHolder.instance == null) {
            CacheHolder.instance = CacheHolder(null)
        }
        val holder = CacheHolder.instance!!
        holder.put(StringDecoder.decode(byteArrayOf(), 21), setting.extra!!)

        // Navigation happens for every type, including types that record nothing below.
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 157))
            .withInt(StringDecoder.decode(byteArrayOf(), 102), setting.type)
            .withInt(StringCodec.decode(byteArrayOf(), 226), fragment.mode)
            .navigation()

        // Example: type 3 in mode 4 stores the type-3 key with the mode-4 label, while type 5 in
        // any mode stores nothing.
        when (setting.type) {
            2 -> {
                when (fragment.mode) {
                    // Within each type, the three calls share one key and differ only in the mode
                    // label, mirroring the label choice in the clean action.
                    2 -> SessionStore.storeSecret(
                        StringDecoder.decode(byteArrayOf(), 40),
                        StringDecoder.decode(byteArrayOf(), 49)
                    )

                    4 -> SessionStore.storeSecret(
                        StringDecoder.decode(byteArrayOf(), 40),
                        StringDecoder.decode(byteArrayOf(), 245)
                    )

                    else -> SessionStore.storeSecret(
                        StringDecoder.decode(byteArrayOf(), 40),
                        StringDecoder.decode(byteArrayOf(), 198)
                    )
                }
            }

            3 -> {
                when (fragment.mode) {
                    2 -> SessionStore.storeSecret(
                        StringCodec.decode(byteArrayOf(), 190),
                        StringDecoder.decode(byteArrayOf(), 49)
                    )

                    4 -> SessionStore.storeSecret(
                        StringCodec.decode(byteArrayOf(), 190),
                        StringDecoder.decode(byteArrayOf(), 245)
                    )

                    else -> SessionStore.storeSecret(
                        StringCodec.decode(byteArrayOf(), 190),
                        StringDecoder.decode(byteArrayOf(), 198)
                    )
                }
            }

            else -> {
                // Type 4 is tested here inside the else branch, so it behaves like types 2 and 3;
                // every other type falls through with no call.
                if (setting.type == 4) {
                    when (fragment.mode) {
                        2 -> SessionStore.storeSecret(
                            StringDecoder.decode(byteArrayOf(), 191),
                            StringDecoder.decode(byteArrayOf(), 49)
                        )

                        4 -> SessionStore.storeSecret(
                            StringDecoder.decode(byteArrayOf(), 191),
                            StringDecoder.decode(byteArrayOf(), 245)
                        )

                        else -> SessionStore.storeSecret(
                            StringDecoder.decode(byteArrayOf(), 191),
                            StringDecoder.decode(byteArrayOf(), 198)
                        )
                    }
                }
            }
        }
    }
}
