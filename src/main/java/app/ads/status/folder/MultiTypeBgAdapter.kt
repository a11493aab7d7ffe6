/*
 * Binds a mixed item list into two row layouts. View type 1 loads the item's label as an image
 * with a cross-fade and center crop; any other type hosts a banner ad. Each item has its ad
 * requested once, and the returned group is kept on the item itself.
 */
package app.ads.status.folder

import android.view.ViewGroup
import android.widget.ImageView
import app.ads.splash.impl.AdLoader
import app.ads.status.AppContainer
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.common.image.load.facade.util.ImageRequests
import app.media.image.loader.request.module.ImageTransitions
import app.ui.state.host.StateHostFactory
import app.widget.recycler.adapter.base.MultiTypeAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import core.ad.option.AdOptions
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.crypto.StringCipher as StringCodec
import model.Item

class MultiTypeBgAdapter(
    data: List<Item>,
    val requestManager: PlayerHost
) : MultiTypeAdapter<Item, BaseViewHolder>(data) {

    init {
        // view type 1: background photo
        layouts.value.put(
            1,
            AppContainer.change_bg_item_photo
        )
        // view type 2: banner ad
        layouts.value.put(
            2,
            AppContainer.change_bg_item_banner
        )
    }

    override fun convert(holder: BaseViewHolder, data: Item) {
        if (holder.itemViewType == 1) {
            val imageView = holder.getView<ImageView>(ResourceIds.item_gallery_image)
            ImageRequests.with(imageView)
                .load(data.label)
                .transition(DrawableTransitionOptions.withCrossFade(ImageTransitions.DEFAULT))
                .centerCrop()
                .into(imageView)
        } else {
            val adContainer = holder.getView<ViewGroup>(ResourceIds.container_layout)
            val stateHost = StateHostFactory.wrap(adContainer)

            val group = data.group
            // A null group means no ad has been requested for this item yet. Storing the result on
            // the item means that rebinding a recycled row does not start a second request.
            if (group == null) {
                // the two int parameters keep their default values
                data.group = AdLoader.getInstance().loadAd(
                    StringCodec.decode(byteArrayOf(), 38),
                    stateHost,
                    requestManager,
                    AdOptions(),
                    consumer = AdSourceConsumer
                )
            } else {
                // Reuses the ad kept on the item and shows it in the container of whichever holder
                // is bound now.
                group.onShow(stateHost, AdOptions())
            }
        }
    }
}
