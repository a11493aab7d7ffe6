package app.feed

import app.device.DeviceInfo
import app.feed.cpu.CpuAdRequest
import app.ui.binding2.ActivityProvider
import app.ui.binding2.TypeLinker
import javax.inject.Provider
import app.main.core.feed.list.CpuAdLoader
import presenter.FeedPresenter

/** What a news feed page is made for: its channel and the activity that hosts it. */
class NewsFeedModule(val channel: String, val activityProvider: ActivityProvider)

/** Makes the feed page's presenter. */
class PresenterModule : EmptyStub() {
    fun presenter(dependency: PresenterDependencyFactory): FeedPresenter = FeedPresenter(dependency.pageName)
}

/** The presenter's dependencies: the page name that its reports carry. */
class PresenterDependencyFactory private constructor(val pageName: String) {
    object Holder {
        @JvmField val INSTANCE = PresenterDependencyFactory(NewsFeedFragment::class.java.simpleName)
    }
}

class RepositoryParamFactory(private val module: NewsFeedModule) : Provider<NewsFeedModule> {
    override fun get(): NewsFeedModule = module
}

/** The feed's page source: the content SDK's list of the module's channel. */
class RepositoryFactory(private val params: Provider<NewsFeedModule>) : Provider<CpuAdLoader.FeedRepository> {
    override fun get(): CpuAdLoader.FeedRepository {
        val module = params.get()
        return CpuAdRequest(module.channel, module.activityProvider.get(), DeviceInfo.appId())
    }
}

class PresenterFactory(
    private val module: PresenterModule,
    private val dependency: PresenterDependencyFactory,
) : Provider<FeedPresenter> {
    override fun get(): FeedPresenter = module.presenter(dependency)
}

/** The ad rows of the feed: the module names no ad point, so none are put in. */
class TypeLinkerFactory(private val module: NewsFeedModule) : Provider<TypeLinker> {
    override fun get(): TypeLinker = TypeLinker(module.channel, "", TypeLinker.AD_INTERVAL)
}

class ViewModelFactoryProvider(
    private val repository: Provider<CpuAdLoader.FeedRepository>,
    private val presenter: Provider<FeedPresenter>,
    private val typeLinker: Provider<TypeLinker>,
) : Provider<NewsFeedFragment.ViewModelFactory> {
    override fun get() = NewsFeedFragment.ViewModelFactory(repository.get(), presenter.get(), typeLinker.get())
}
