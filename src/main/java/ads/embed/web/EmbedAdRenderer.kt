/*
 * Renders an embedded ad into a view group handed over by the display adapter. It first checks
 * that the group's context yields a coroutine scope. It then pads inner embeds sideways and asks
 * the shared AdLoader to load into a state host built from the group. An EmbedStateListener is
 * passed along so later state changes can close the loader given here.
 */
package ads.embed.web

import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import app.util.coroutine.CoroutineUtils
import app.pipe.ext.embed.binding.MenuItemBinding
import app.foundation.core.kit.ui.guide.AlbumGuideConstants
import app.ads.splash.impl.AdLoader
import app.ui.state.host.StateHostFactory
import app.crypto.StringCipher as ByteStringDecoder

class EmbedAdRenderer : EmbedAdDisplayAdapter.DisplayListener {
    override fun onDisplay(group: ViewGroup, adLoader: Closeable?, type: EmbedAdDisplayAdapter.EmbedAdType) {
        val context = group.context
        // When scopeOf returns null for this context, no load starts and the warning ends with the
        // context's class name, or "null" if the context is null.
        if (CoroutineUtils.scopeOf(context, null, 1) == null) {
            MenuItemBinding.logger().warn(
                ByteStringDecoder.decode(byteArrayOf(), 178) + group.context?.javaClass?.name
            )
            return
        }

        // Only inner embeds get side padding, and the call also sets top and bottom padding to
        // zero; bottom boxes keep whatever padding they had.
        if(type == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED){
            group.setPadding(AlbumGuideConstants.sidePadding(), 0, AlbumGuideConstants.sidePadding(), 0)
        }
        // Parameters left out here keep the loader's own defaults
        AdLoader.getInstance().loadAd(
            byteArrayOf().apply {
                for (i in 8 downTo 1) {
                    this[i] = (this[i].toInt() xor this[i - 1].toInt()).toByte()
                }
                this[0] = (this[0].toInt() xor 0xc2).toByte()
            }.toString(Charsets.UTF_8),
            StateHostFactory.from(group),
            stateCallback = EmbedStateListener(adLoader = adLoader)
        )
    }
}
