/*
 * Builds view models for a ViewModelProvider. When the requested class is assignable from
 * AdActionHandler, it returns a new AdActionHandler backed by a fresh MenuRepository; otherwise it
 * throws.
 */
package ads.action.handler

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.main.feature.mine.data.MenuRepository
import app.crypto.StringCipher as ByteStringDecoder

class MenuViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AdActionHandler::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdActionHandler(MenuRepository()) as T
        }
        // Any other requested class fails with an IllegalArgumentException whose message is
        // decoded at run time.
        throw IllegalArgumentException(ByteStringDecoder.decode(byteArrayOf(), 144))
    }
}
