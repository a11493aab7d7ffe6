/*
 * Reacts to wallpaper progress updates by reporting one event per state and toggling the detail
 * image view. START always shows the image; FINISH hides it on an empty fragment state, shows it
 * on an error state and otherwise leaves it as it was; PROGRESS and FAILED only report.
 */
package app.wallpaper.ui.detail

import android.view.View
import app.crypto.StringCipher as StringDecoder
import app.wallpaper.data.report.EventReporter
import app.wallpaper.model.WallpaperProgress
import app.wallpaper.model.WallpaperProgressState
import app.crypto.StringCipher as ByteStringDecoder
import androidx.lifecycle.Observer

/**
 * 观察者
 */
class WallpaperStateObserver(private val holder : WallpaperDetailViews) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast assumes every posted value is a WallpaperProgress; any other value, including
        // null, throws here.
        val it = value as WallpaperProgress
        when (it.state) {
            WallpaperProgressState.START -> {
                EventReporter.getInstance().report(StringDecoder.decrypt(byteArrayOf(), 89))
                holder.imageView.visibility = View.VISIBLE

            }
            WallpaperProgressState.FINISH -> {
                EventReporter.getInstance().report(StringDecoder.decrypt(byteArrayOf(), 106))

                if (holder.fragment.isEmptyState()) {
                    holder.imageView.visibility = View.GONE

                } else if (holder.fragment.isErrorState()) {
                    holder.imageView.visibility = View.VISIBLE
                }
            }
            WallpaperProgressState.PROGRESS -> {
                EventReporter.getInstance().report(StringDecoder.decrypt(byteArrayOf(), 71))

            }
            WallpaperProgressState.FAILED -> {
                EventReporter.getInstance().report(StringDecoder.decrypt(byteArrayOf(), 116))

            }
        }
    }
}
