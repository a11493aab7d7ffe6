/*
 * Handles a failed game start by replacing the owner's state with a fresh PickerState and copying
 * its page size into the owner. It then pushes the loading flag and award text to LiveData and
 * logs the error.
 */
package app.game.reward.callback

import app.crypto.StringCipher as StringDecoder
import model.state.PickerState
import app.crypto.StringCipher as TextDecoder
import io.reactivex.rxjava3.functions.Consumer

// on error: resets the state, publishes the page size and logs the message
class GameInitErrorHandler<T>(val owner: GalleryViewModel) : Consumer<Any?> {
    override fun accept(it: Any?) {
        val throwable = it as Throwable
        owner.state = PickerState(0, false, 3)
        // This has to run after the state is replaced, so that requireState returns the new
        // PickerState.
        owner.pageSize = owner.requireState().pageSize
        owner.getLoadingLiveData().value = owner.requireState().isGamePlayer
        owner.getAwardLiveData().value = StringDecoder.decode(byteArrayOf(), 2) + owner.pageSize + ""
        owner.getTag().error(TextDecoder.decode(byteArrayOf(), 31) + throwable.message)
    }
}
