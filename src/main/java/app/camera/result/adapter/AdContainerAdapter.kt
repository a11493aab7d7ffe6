/*
 * Shows an ad in each list slot whose item is an ImageSize. The holder's root view becomes the ad
 * container, sized to the item's width and height.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.ui.dialog.listener.AdLoader
import app.ads.camera.style.WaterfallAdViewHolder
import com.drakeet.multitype.ItemViewBinder as ItemViewDelegate
import lib.ad.AdContainer

/**
 * @Description: 广告容器
 *
 */
class AdContainerAdapter(
    private val adLoader: AdContainer, var scene: String
) : ItemViewDelegate<ImageSize, FrameViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameViewHolder {
        return FrameViewHolder.instance(parent)
    }

    /**
     * Each bind starts a new load. Because scene is a var, changing it affects only later binds.
     */
    override fun onBindViewHolder(holder: FrameViewHolder, data: ImageSize) {
        AdLoader.load(
            scene, holder.itemView as ViewGroup, adLoader, WaterfallAdViewHolder(data.width, data.height), AdStatusHandler
        )
    }
}
