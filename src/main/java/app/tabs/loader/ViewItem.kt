package app.tabs.loader

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.adconfig.AdConfig
import app.adconfig.AdRequest
import app.adconfig.TabSettings
import app.fragment.route.FragmentRegistry
import app.online.config.SessionManager
import io.reactivex.rxjava3.core.Flowable

/**
 * The loader of a tab's page: the tab's [params] from the online config, the page's [owner], and the session's
 * message config ([ad]) that the page is made for. The page comes from the content SDK's page factory
 * (FragmentRegistry.factory, as NewsFragmentLauncher asks it): 0 for a cacheable page, 1 otherwise; with no factory
 * registered (no content SDK here) the loader fails.
 */
class ViewItem(
    val params: TabSettings.TabItem?,
    val owner: LifecycleOwner,
    val immediate: Boolean,
    val cacheable: Boolean
) {
    val ad: AdConfig?
        get() = SessionManager.currentSession()?.messageCfg

    fun createFragmentLoader(ad: AdConfig, immediate: Boolean): Flowable<Fragment> =
        pageOf(ad, immediate, if (cacheable) 0 else 1)

    /** The page of a [request] that the content SDK loads on its own: always a page of its own (1), never cached. */
    class RemoteLoader(val owner: LifecycleOwner, val request: AdRequest, val immediate: Boolean) {
        fun load(): Flowable<Fragment> = pageOf(request.config, immediate, 1)
    }
}

private fun pageOf(ad: AdConfig, immediate: Boolean, kind: Int): Flowable<Fragment> = Flowable.defer {
    val factory = FragmentRegistry.factory
        ?: return@defer Flowable.error<Fragment>(IllegalStateException("no page factory for ad ${ad.adUnit}"))
    Flowable.just(factory.apply(kind, FragmentRegistry.RegistryEntry(ad, immediate, false)))
}
