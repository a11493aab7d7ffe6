package app.dialog.listener

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ad.dialog.AdDialogLauncher
import ad.mediation.config.AdSlotConfig
import app.ad.feed.model.AdResult
import app.ads.core.loader.impl.AdProvider
import app.download.model.Callback2
import app.ui.state.view.StateView
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The reward dialogs' ads: the banner under a dialog ([load] into its container, through AdProvider) and the
 * reward video its button plays ([show], AdDialogLauncher's full-screen ad dialog); each reports its statuses.
 */
object AdLoader {
    val instance: AdLoader get() = this

    fun load(adKey: String, adContainer: ViewGroup, lifecycleOwner: LifecycleOwner, listener: (AdStatus) -> Unit) {
        AdProvider.instance.loadBannerAd(adKey, adContainer, lifecycleOwner, Callback2<AdResult<AdSlotConfig>> { result -> listener(result.status) })
    }

    /** The banner in the form the list's ad cells call it, with the cell's style (the banner keeps its own). */
    fun load(adKey: String, adContainer: ViewGroup, lifecycleOwner: LifecycleOwner, style: StateView, adLoadCallback: (AdStatus) -> Unit) =
        load(adKey, adContainer, lifecycleOwner, adLoadCallback)

    fun loadAd(adKey: String, adContainer: ViewGroup, lifecycleOwner: LifecycleOwner, listener: (AdStatus) -> Unit) =
        load(adKey, adContainer, lifecycleOwner, listener)

    fun show(adKey: String, manager: FragmentManager, listener: (AdStatus) -> Unit) =
        AdDialogLauncher.showDialog(adKey, manager) { status -> status?.let(listener) }

    fun showAd(adKey: String, manager: FragmentManager, listener: (AdStatus) -> Unit) = show(adKey, manager, listener)

    /** The reward video in the form its click listeners call it. */
    fun load(adKey: String, manager: FragmentManager, listener: (AdStatus) -> Unit) = show(adKey, manager, listener)
}
