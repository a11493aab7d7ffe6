package app.feed

import app.device.DeviceInfo
import app.feed.cpu.CpuAdRequest
import app.storage.AppContext
import resources.ResourceIds

// The feed page's parts under the names that the other copies of its graph (CacheInjector, ServiceInjector) give them.

/** The page source of a channel (WrappedStringProvider's): the content SDK's list of [channel], and its channels. */
class FogViewHolder(channel: String) : ApiHolder.PageApi {
    val request = CpuAdRequest(channel, AppContext.getContext(), DeviceInfo.appId())

    override fun fetchPage(page: Int, pageSize: Int) = request.fetchPage(page, pageSize).firstOrError()

    override fun fetchItems() = request.provider.fetchItems()
}

/** The page's presenter, as ValidatingProvider hands it on. */
open class NewsStatePresenter(pageName: String) : ResourceIds(pageName)

/** The page's presenter, as ClipCleanProvider hands it on. */
open class CleanFragment(pageName: String) : ResourceIds(pageName)

/** The presenter of a page name (WrappingProvider's). */
class ErrorReporter(pageName: String) : CleanFragment(pageName)

/** The module that ClipCleanProvider makes its presenter from. */
class CleanFragmentHost
