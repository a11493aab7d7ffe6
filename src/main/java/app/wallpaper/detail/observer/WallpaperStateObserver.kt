/*
 * Shows or hides the binder's image view when a PlayStateHolder emission arrives. State 0 always
 * shows the image. State 1 hides it while the fragment reports video playing, and otherwise shows
 * it only if the page is visible. States 3 and 4 are only logged.
 */
package app.wallpaper.detail.observer

import android.view.View
import androidx.lifecycle.Observer
import app.crypto.StringCipher as StringCodec
import app.wallpaper.core.data.log.Logger
import app.player.state.PlayStateHolder

class WallpaperStateObserver<T>(val holder: WallpaperImageBinder) : Observer<PlayStateHolder> {
    /**
     * data is force-unwrapped, so a null emission throws NullPointerException.
     */
    override fun onChanged(data: PlayStateHolder?) {

        // states are matched by ordinal; ordinal 2 and any other value are ignored
        when (data!!.playState.ordinal) {
            0 -> {
                Logger.get().log(StringCodec.decode(byteArrayOf(), 209))
                holder.imageView.visibility = View.VISIBLE
            }

            1 -> {
                Logger.get().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 188))
                if (holder.fragment.isVideoPlaying()) {
                    holder.imageView.visibility = View.GONE
                } else if (holder.fragment.isPageVisible()) {
                    holder.imageView.visibility = View.VISIBLE
                }
            }

            3 -> {
                Logger.get().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 126))
            }

            4 -> {
                Logger.get().log(StringCodec.decode(byteArrayOf(), 207))
            }
            else -> {

            }
        }
    }
}
