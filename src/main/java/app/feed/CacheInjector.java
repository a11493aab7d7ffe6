/*
 * Builds the provider graph that gives a NewsFeedFragment its view-model factory and presenter,
 * then sets both fields. The page name read from PageKey is wrapped into a FogViewHolder,
 * ValidatingProvider supplies the presenter, and ConfigProvider supplies the page's config item.
 * CombinedProvider joins these three into a ViewModelFactory. The presenter provider object is
 * shared, so the factory and the fragment's presenter field draw from the same source.
 */
package app.feed;

import app.lottery.ui.config.page.LotteryConfig;
import di.inject.Provider;
import di.scope.MemoizingProvider;
import resources.ResourceIds;

public final class CacheInjector extends InjectorBase {
  public Provider<NewsFeedFragment.ViewModelFactory> cacheProvider;
  public Provider<String> nameProvider;
  public Provider<ResourceIds> sessionProvider;
  public Provider<LotteryConfig.Item> serviceProvider;
  public Provider<FogViewHolder> wrappedNameProvider;

  public CacheInjector(PageKey pageKey, EmptyStub emptyStub, CacheModule cacheModule) {
    this.nameProvider = new KeyProvider(pageKey);

    Provider wrappedName = new WrappedStringProvider(nameProvider);
    Object uninitialized = MemoizingProvider.UNINITIALIZED;
    // Wraps in MemoizingProvider only when the provider is not one already, so the same provider
    // is never wrapped twice.
    this.wrappedNameProvider = !(wrappedName instanceof MemoizingProvider) ? new MemoizingProvider(wrappedName) : wrappedName;

    NewsStatePresenterFactory presenterFactory = NewsStatePresenterFactory.InstanceHolder.INSTANCE;
    Provider session = new ValidatingProvider(emptyStub, presenterFactory);
    if (!(session instanceof MemoizingProvider)) {
      session = new MemoizingProvider(session);
    }
    this.sessionProvider = session;

    this.serviceProvider = new ConfigProvider(pageKey);

    // Passes the local session, which is the same object just stored in sessionProvider. The
    // argument order (name, session, config) must match the CombinedProvider constructor.
    Provider combined = new CombinedProvider((Provider) wrappedNameProvider, session, serviceProvider);
    this.cacheProvider = !(combined instanceof MemoizingProvider) ? new MemoizingProvider(combined) : combined;
  }

  /**
   * Reads the factory first; building it also calls the session provider. Then the presenter is
   * read from that same session provider.
   */
  @Override
  public void injectMembers(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = cacheProvider.get();
    newsFeedFragment.presenter = sessionProvider.get();
  }
}
