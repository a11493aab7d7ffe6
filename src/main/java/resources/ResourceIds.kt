package resources

import presenter.FeedPresenter

/** The feed page's presenter as the graph copies (CacheInjector, ServiceInjector) hand it to the page. */
open class ResourceIds(pageName: String) : FeedPresenter(pageName)
