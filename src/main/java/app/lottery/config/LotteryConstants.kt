/*
 * Wraps the single call that posts the serialized award JSON to a decoded path through the shared
 * API.
 */
package app.lottery.config

import app.core.base.common.network.api.AppContainer
import app.crypto.StringCipher

class LotteryConstants {
    fun uploadAward(json: String) =
        AppContainer.api.post(StringCipher.decode(byteArrayOf(), 108), json)

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 248)
        }
    }
}
