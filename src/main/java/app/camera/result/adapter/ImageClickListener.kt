/*
 * Click handler for a RedPacketBinding holder. It records an event through the store, then passes
 * the view and the holder's current position to the adapter's clickListener.
 */
package app.camera.result.adapter

import android.view.View
import app.camera.store.StoreProvider
import app.crypto.StringCipher as ByteStringDecoder

class ImageClickListener(
    private val adapter: WallpaperCardDelegate,
    private val holder: RedPacketBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        StoreProvider.store.record(ByteStringDecoder.decode(byteArrayOf(), 60))
        adapter.clickListener.onItemClick(view, adapter.positionOf(holder))
    }
}
