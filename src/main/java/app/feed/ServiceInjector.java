/*
 * Builds the same fragment provider graph as CacheInjector, except that the presenter comes from
 * ClipCleanProvider. That provider is fed the CleanFragmentHost and an ErrorReporter built from
 * the page name. The name, config and factory wiring are unchanged, and injectMembers sets the
 * fragment's view-model factory and presenter.
 */
package app.feed;

import app.lottery.ui.config.page.LotteryConfig;
import di.inject.Provider;
import di.scope.MemoizingProvider;
import resources.ResourceIds;

public final class ServiceInjector extends ServiceInjectorBase {
  public Provider<NewsFeedFragment.ViewModelFactory> cacheProvider;
  public Provider<String> nameProvider;
  public Provider<ResourceIds> sessionProvider;
  public Provider<LotteryConfig.Item> serviceProvider;
  public Provider<ErrorReporter> wrappedProvider;
  public Provider<FogViewHolder> wrappedNameProvider;

  public ServiceInjector(PageKey pageKey, CleanFragmentHost cleanFragmentHost,
      ServiceModule serviceModule) {
    this.nameProvider = new KeyProvider(pageKey);

    Provider wrappedName = new WrappedStringProvider(nameProvider);
    Object uninitialized = MemoizingProvider.UNINITIALIZED;
    this.wrappedNameProvider = !(wrappedName instanceof MemoizingProvider) ? new MemoizingProvider(wrappedName) : wrappedName;

    // This provider is not wrapped in MemoizingProvider, so each get() builds a new ErrorReporter
    // from the current page name.
    this.wrappedProvider = new WrappingProvider(nameProvider);

    // Wrapped in MemoizingProvider unless it already is one, like the other shared providers.
    Provider session = new ClipCleanProvider(cleanFragmentHost, wrappedProvider);
    if (!(session instanceof MemoizingProvider)) {
      session = new MemoizingProvider(session);
    }
    this.sessionProvider = session;

    this.serviceProvider = new ConfigProvider(pageKey);

    // The same session object feeds both the factory and the presenter field.
    Provider combined = new CombinedProvider((Provider) wrappedNameProvider, session, serviceProvider);
    this.cacheProvider = !(combined instanceof MemoizingProvider) ? new MemoizingProvider(combined) : combined;
  }

  /**
   * Reading the factory also calls the session provider before the presenter is read.
   */
  @Override
  public void injectMembers(NewsFeedFragment newsFeedFragment) {
    newsFeedFragment.viewModelFactory = cacheProvider.get();
    newsFeedFragment.presenter = sessionProvider.get();
  }
}
