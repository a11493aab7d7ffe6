package app.feed

import app.device.DeviceInfo
import app.feed.cpu.CpuAdRequest
import app.main.core.feed.list.CpuAdLoader
import app.storage.AppContext
import presenter.FeedPresenter

// The feed page's parts under the names that the other copies of its graph (CacheInjector, ServiceInjector) give them.

/** The page source of a channel (WrappedStringProvider's): the content SDK's list of [channel]. */
class FogViewHolder(channel: String) :
    CpuAdLoader.FeedRepository by CpuAdRequest(channel, AppContext.getContext(), DeviceInfo.appId())

/** The page's presenter, as ValidatingProvider hands it on. */
open class NewsStatePresenter(pageName: String) : FeedPresenter(pageName)

/** The page's presenter, as ClipCleanProvider hands it on. */
open class CleanFragment(pageName: String) : FeedPresenter(pageName)

/** The presenter of a page name (WrappingProvider's). */
class ErrorReporter(pageName: String) : CleanFragment(pageName)

/** The module that ClipCleanProvider makes its presenter from. */
class CleanFragmentHost
