/*
 * Stores a tag and category pair in SessionStore, then posts 8 to countLiveData on the fragment's
 * view model. The category's decode key depends on the view model's current page index.
 */
package app.clean.listeners

import com.vellafen.module.cyleLor.VideoCleanFragment
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as StringDecoder
import app.session.SessionStore

class CleanResultPrompt(private val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {

        val sessionTag = StringDecoder.decode(byteArrayOf(), 248)
        val categoryName = TextDecoder.decode(
            byteArrayOf(),
            when (VideoCleanFragment.getViewModel(fragment).pageIndex) {
                2 -> 49
                4 -> 245
                else -> 198
            }
        )
        SessionStore.storeAndFlush(sessionTag, categoryName)
        VideoCleanFragment.getViewModel(fragment).countLiveData .postValue(8)
    }
}
