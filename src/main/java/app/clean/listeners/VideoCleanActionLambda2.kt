/*
 * Acts as a no-argument callback for a VideoCleanFragment that records the current menu choice
 * through SessionStore.storeAndFlush and then sets the view model's state to 2.
 */
package app.clean.listeners

import app.crypto.StringCipher as ByteStringDecoder
import app.session.SessionStore
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanActionLambda2(val fragment: VideoCleanFragment): () -> Unit {
    override fun invoke() {
        val act = fragment.viewModel.menuType

        // Only menuType 2 and 4 pick their own entry; every other value takes the default branch.
        val entry = when (act) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
            else -> ByteStringDecoder.decode(byteArrayOf(), 198)
        }

        SessionStore.storeAndFlush(
            ByteStringDecoder.decode(byteArrayOf(), 122),
            entry
        )

        fragment.viewModel.stateLiveData.setValue(2)
    }
}
