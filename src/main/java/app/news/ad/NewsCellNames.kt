package app.news.ad

import ad.mediation.config.AdSlotConfig
import android.widget.ImageView
import app.ad.feed.model.AdResult
import app.ads.splash.impl.AdLoader
import app.download.model.Callback2
import app.image.loader.ImageLoader
import app.ui.transition.model.Attachment
import app.ui.transition.model.TransitionTargets
import app.view.host.HostListener
import app.view.host.ViewHost

/** The single-image news cell (layout news_item_news_image). */
typealias NewsImageDelegate2 = AdManager

/** The video news cell (layout news_item_news_video). */
typealias NewsVideoDelegate = AdProvider

/** The item's view binder (its holder) under the name the cells read it by. */
val Attachment.listener: Callback2<in TransitionTargets>?
    get() = holder

/** Loads [data] into [view] at its own size (loadImage's forms the cells call). */
fun ImageLoader.load(view: ImageView, data: Any) = loadImage(view, data)

fun ImageLoader.onStart(view: ImageView, data: Any) = loadImage(view, data)

/** Resolves the place's ad for a consumer that takes any value (Callback2's raw Java implementors). */
internal fun AdLoader.resolve(
    config: AdSlotConfig,
    host: ViewHost,
    consumer: Callback2<in AdResult<AdSlotConfig>>,
): HostListener? = resolve(config, host, Callback2<AdResult<AdSlotConfig>> { consumer.accept(it) })
