/*
 * Handles the widget's use click by putting a decoded string into the store and logging a decoded
 * event at once. After a 500 ms pause, it asks the initializer state for a network-checked request
 * that shows a PromptDialog.
 */
package app.wallpaper.detail.observer

import androidx.lifecycle.lifecycleScope
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.wallpaper.detail.base.dialog.PromptDialog
import app.camera.store.StoreProvider
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sdk.widget.core.ActionWidget
import app.crypto.StringCipher as StringDecoder

class WallpaperUseAction(private val fragment: WallpaperDetailFragment) : ActionWidget.OnUseClickListener {
    override fun onUseClick() {
        StoreProvider.store.put(StringDecoder.decode(byteArrayOf(),0x2c))
        AnalyticsDispatcher.logger.log(StringDecoder.decode(byteArrayOf(),0x09))
        // The coroutine is cancelled if the fragment is destroyed during the delay, so the request
        // is then skipped.
        fragment.lifecycleScope.launch {
            delay(500)
            (fragment.initializerState.value).requestWithNetworkCheck(
                PromptDialog(),
                fragment.parentFragmentManager,
                ByteStringDecoder.decode(byteArrayOf(),0xad),
                NoOpIntAction
            )
        }
    }
}
