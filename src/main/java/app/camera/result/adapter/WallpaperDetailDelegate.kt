/*
 * A delegate that shows an ad in an empty frame for each item. Create makes the frame, and bind
 * asks AdLoader to fill it using wallpaperId, the lifecycle owner and a CameraAdStyle2Holder. Ad
 * status goes to AdStatusListener.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.delegate.ItemViewDelegate
import app.dialog.listener.AdLoader
import app.ads.camera.style.CameraAdStyle2Holder
import androidx.lifecycle.LifecycleOwner as PlayerHost

class WallpaperDetailDelegate (
    val clickAction: PlayerHost,
    var wallpaperId: String
) : ItemViewDelegate<AdProvider, FrameViewHolder>(){

    /**
     * The item is never read. Each bind uses the current wallpaperId, which can change between
     * binds because it is a var.
     */
    override fun bindViewHolder(holder: FrameViewHolder, item: AdProvider) {
        AdLoader.load(
            wallpaperId,
            holder.itemView as ViewGroup,
            clickAction,
            CameraAdStyle2Holder(),
            adLoadCallback = AdStatusListener)
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): FrameViewHolder {
        return FrameViewHolder.create(parent)
    }

}
