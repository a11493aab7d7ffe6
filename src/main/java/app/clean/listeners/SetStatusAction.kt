/*
 * Flushes the session entry for the fragment's current page, using the same page-index-to-tag
 * mapping as the file-open action, and then sets status 64 on the view model's selection lock
 * LiveData. The flush always runs before the status change.
 */
package app.clean.listeners

import app.session.SessionStore
import app.crypto.StringCipher as ByteStringDecoder
import kotlin.jvm.internal.Lambda
import app.crypto.StringCipher

class SetStatusAction(private val fragment: CleanTabsFragment) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val pageIndex = CleanTabsFragment.getViewModel(fragment).pageIndex
        val key = StringCipher.decrypt(byteArrayOf(), 84)
        val tag = when (pageIndex) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 49)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 245)
            else -> ByteStringDecoder.decode(byteArrayOf(), 198)
        }
        
        SessionStore.flushAndClear(key, tag)
        
        val lockLiveData = CleanTabsFragment.getViewModel(fragment).selectionLockLiveData
        lockLiveData.setStatus(64)
        
        return Unit
    }
}
