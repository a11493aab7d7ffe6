/*
 * Gallery tab entry for the page framework, giving its icon, title, page factory, visibility, type
 * and selection handling. Its page factory is built from a decoded name rather than from a
 * fragment returned here.
 */
package app.feature.main.tab.page.gallery

import androidx.fragment.app.Fragment
import app.framework.core.page.factory.FragmentPageFactory
import app.framework.core.page.item.base.PageItem
import app.framework.core.stat.EventTracker
import app.framework.core.storage.kv.KvStore
import app.crypto.StringCipher as Decryptor
import cn.umvandroiduq.ptctsalloy.R
import router.core.api.page.PageFactory
import app.crypto.StringCipher as ByteStringDecoder

class GalleryPageItem : PageItem() {
    override fun getIconRes(): Int {
        return R.drawable.dc9
    }

    override fun getTitle(): String {
        // The title comes from decoding a byte array at runtime rather than from string resources.
        return ByteStringDecoder.decode(byteArrayOf(), 235)
    }

    override fun createPageFactory(): PageFactory<Fragment> {
        return FragmentPageFactory(Decryptor.decrypt(byteArrayOf(), 10))
    }

    override fun createFragment(): Fragment? {
        // Only stores a value; this item provides no fragment of its own
        KvStore.instance.kv.encode(Decryptor.decrypt(byteArrayOf(), 177), 2)
        // Callers get null on every call, so they must rely on the page factory.
        return null
    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun onSelected() {
        // Each selection sends one tracking event, and the event name is decoded again on every
        // call.
        EventTracker.onEvent(ByteStringDecoder.decode(byteArrayOf(), 60))
    }

    override fun getType(): Int {
        return 1000
    }
}
