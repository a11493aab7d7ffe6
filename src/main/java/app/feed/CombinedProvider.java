/*
 * Builds a NewsFeedFragment.ViewModelFactory from three providers: a page API, the resource ids
 * and the config item. A second constructor adapts javax.inject providers by wrapping each one in
 * a di.inject.Provider.
 */
package app.feed;

import app.lottery.ui.config.page.LotteryConfig;
import di.inject.Provider;
import resources.ResourceIds;

public final class CombinedProvider implements Provider {
  public final Provider<ApiHolder.PageApi> nameProvider;
  public final Provider<LotteryConfig.Item> configProvider;
  public final Provider<ResourceIds> sessionProvider;

  public CombinedProvider(Provider<ApiHolder.PageApi> nameProvider, Provider<ResourceIds> sessionProvider, Provider<LotteryConfig.Item> configProvider) {
    this.nameProvider = nameProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  /** The form ServiceModule makes it in, over javax.inject's providers and a page source of either kind. */
  public CombinedProvider(javax.inject.Provider<?> nameProvider, javax.inject.Provider<? extends ResourceIds> sessionProvider, javax.inject.Provider<? extends LotteryConfig.Item> configProvider) {
    // Each call passes the name provider's value through FeedInjectorsKt.pageApiOf, so the page
    // API is derived anew every time. Method references adapt the other two providers.
    this(() -> FeedInjectorsKt.pageApiOf(nameProvider.get()), (Provider<ResourceIds>) sessionProvider::get, (Provider<LotteryConfig.Item>) configProvider::get);
  }

  @Override
  public Object get() {
    // Calls the providers in order: name, then session, then config. If any of them throws, no
    // factory is built.
    return new NewsFeedFragment.ViewModelFactory(nameProvider.get(), sessionProvider.get(), configProvider.get());
  }
}
