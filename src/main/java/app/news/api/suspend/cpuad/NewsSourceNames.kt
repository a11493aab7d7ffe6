package app.news.api.suspend.cpuad

import android.view.View
import app.download.model.Response2
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import app.ui.transition.model.TransitionTargets

/**
 * The Baidu lists' pairs are (name, channel id), as NewsBaiduImpl.fetchNews builds them. The hot list
 * (channel 1090 by default) reads the primary pair, the news list (1022) the secondary one.
 */
val NewsCpuAdLoader.Companion.hotParams: StringPair get() = primaryKeys

val StringPair.channelId: String get() = second

val StringPair.ratioText: String get() = second

/** The static form of [NewsCpuAdLoader.loadNewsAd]: its third argument is the channel id. */
suspend fun NewsCpuAdLoader.Companion.loadNewsAd(
    loader: NewsCpuAdLoader, pageIndex: Int, positionId: String, channelId: Int, listScene: Int, keywords: String?
): Response2<List<Attachment>> = loader.loadNewsAd(pageIndex, positionId, channelId, listScene, keywords)

/** The cell's root view, that News360Source's binder takes its context from. */
val TransitionTargets.bindViewDecor: View get() = anchor
