/*
 * When invoked, stores a value chosen by the view model's mode through SessionStore.storeAndFlush,
 * with the same first argument in every branch, then sets stateFlag to 1.
 */
package app.clean.listeners

import app.session.SessionStore
import app.crypto.StringCipher as StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment

class CleanStartAction(private val cleanFragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        // Modes 2 and 4 each have their own value; any other mode uses the else branch.
        when(VideoCleanFragment.getViewModel(cleanFragment).mode){
            2-> SessionStore.storeAndFlush(StringDecoder.decode(byteArrayOf(), 148),StringDecoder.decode(byteArrayOf(), 49))
            4-> SessionStore.storeAndFlush(StringDecoder.decode(byteArrayOf(), 148),StringDecoder.decode(byteArrayOf(), 245))
            else -> SessionStore.storeAndFlush(StringDecoder.decode(byteArrayOf(), 148),StringDecoder.decode(byteArrayOf(), 198))
        }
       VideoCleanFragment.getViewModel(cleanFragment).stateFlag.set(1)
    }

}
