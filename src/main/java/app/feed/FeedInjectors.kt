package app.feed

import app.ads.AdManagerConfig
import app.ads.model.Kind
import app.main.core.feed.list.CpuAdLoader
import app.main.core.feed.list.FeedCategory
import dagger.MembersInjector

// The parts that the other copies of the page's graph (CacheInjector, ServiceInjector, ServiceModule) are made of.

/** Sets a news feed page's view model factory and presenter. */
abstract class FeedInjector : MembersInjector<NewsFeedFragment> {
    /** Makes the graph's parts and sets them on [fragment]. */
    fun attach(fragment: NewsFeedFragment) = injectMembers(fragment)
}

abstract class InjectorBase : FeedInjector()

abstract class ServiceInjectorBase : FeedInjector()

/** The modules that CacheInjector and ServiceModule are made with (they hold nothing). */
class CacheModule

class ServiceModuleHolder

/** What a ServiceModule page is made for: its channel, its context and the SDK's app id. */
class FeedModule(name: String, kind: Kind, tag: String) : CacheKey(name, kind, tag)

/** Makes the page's presenter, named after the feed page. */
open class NewsStatePresenterFactory : di.inject.Provider<NewsStatePresenter> {
    override fun get() = NewsStatePresenter(PresenterDependencyFactory.Holder.INSTANCE.pageName)

    object InstanceHolder {
        @JvmField val INSTANCE = NewsStatePresenterFactory()
    }
}

object FeedSource {
    object Default : NewsStatePresenterFactory()
}

/** The module's ad rows. */
class AdManagerConfigProvider(private val module: FeedModule) : javax.inject.Provider<AdManagerConfig> {
    override fun get() = AdManagerConfig(module.name)
}

/** The page source that a channel source of the feed API gives. */
fun ApiHolder.PageApi.asFeedRepository(): CpuAdLoader.FeedRepository = when (this) {
    is FogViewHolder -> request
    is RepositoryPageApi -> repository
    else -> ApiPageRepository(this)
}

/** A page source of either kind as a channel source of the feed API. */
fun pageApiOf(source: Any): ApiHolder.PageApi = source as? ApiHolder.PageApi ?: RepositoryPageApi(source as CpuAdLoader.FeedRepository)

class RepositoryPageApi(val repository: CpuAdLoader.FeedRepository) : ApiHolder.PageApi {
    override fun fetchPage(page: Int, pageSize: Int) = repository.fetchPage(page, pageSize).firstOrError()

    override fun fetchItems() =
        repository.fetchCategories().map { list -> list.map { StatusItem(it.name, it.id, "") } }.firstOrError()
}

class ApiPageRepository(private val api: ApiHolder.PageApi) : CpuAdLoader.FeedRepository {
    override fun fetchPage(current: Int, pageSize: Int) = api.fetchPage(current, pageSize).toObservable()

    override fun fetchCategories() =
        api.fetchItems().map { items -> items.map { FeedCategory(it.content, it.name) } }.toObservable()
}
