package app.ads.status.folder

import androidx.lifecycle.LifecycleOwner
import app.ads.core.loader.impl.AdProvider
import app.download.model.Callback2
import app.net.ImageItem
import app.ui.state.view.ViewFactory
import app.view.host.HostListener
import app.view.host.ViewHost

// The change-background lists' forms of calls that are written in another form.

/** The picture's address, in the getter form that the thumbnail list calls. */
fun ImageItem.getUrl(): String = url

/** A place's ad into a cell, each result handed to [consumer]. */
fun AdProvider.loadAd(
    adPointId: String,
    viewHost: ViewHost,
    playerHost: LifecycleOwner?,
    viewFactory: ViewFactory?,
    consumer: Callback2<Any>,
): HostListener? = loadAd(adPointId, viewHost, playerHost, viewFactory, callback = Callback2 { consumer.accept(it) })
