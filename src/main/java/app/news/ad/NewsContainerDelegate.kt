/*
 * Binds news rows that host ads. Each row is a FrameLayout wrapped by StateHostFactory into a
 * binder, and binding asks AdLoader for an ad only when the NewsKey item has no source yet. The
 * loader's returned source is stored on the item itself. Later binds of that item, in this holder
 * or a recycled one, therefore reuse the source through onPreShow instead of loading again.
 */
package app.news.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.crypto.StringCipher as StringDecoder
import app.ads.splash.impl.AdLoader
import app.ad.feed.model.AdResult
import ad.mediation.config.AdSlotConfig
import app.ui.state.host.StateHostFactory
import app.main.common.function.Consumer
import app.main.feature.news.R
import app.widget.news.pin.state.NewsKey
import app.ui.adapter.ItemViewDelegate
import androidx.lifecycle.LifecycleOwner as PlayerHost

/**
 * ad container delegate
 */
internal class NewsContainerDelegate(
    val playerHost: PlayerHost,
    val resultConsumer: Consumer<AdResult<AdSlotConfig>>
) : ItemViewDelegate<Any>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ContainerViewHolder
        val data = item as NewsKey
        val source = data.source
        if (source == null) {
            // label, the lifecycle owner and first form the slot config, and second becomes its
            // parent.
            val slotConfig = AdSlotConfig(data.label, playerHost, data.first)
            slotConfig.parent = data.second
            // request once
            data.source = AdLoader.getInstance()
                .resolve(slotConfig, holder.binder, resultConsumer)
        } else {
            // The current holder's binder is passed because it may differ from the one used when
            // the source was resolved.
            source.onPreShow(holder.binder, data.first, data.second)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootLayout = FrameLayout(parent.context)
        rootLayout.id = R.id.news_container_layout
        rootLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ContainerViewHolder(rootLayout)
    }

    internal class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView as FrameLayout
        val binder = StateHostFactory.wrap(container)
    }

    companion object {
        init {
            // Decoded at class load; the result is discarded.
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

}
