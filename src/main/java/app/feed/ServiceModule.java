/*
 * Wires a small provider graph in its constructor and uses it to fill a NewsFeedFragment's
 * viewModelFactory and presenter. Name, Context and string providers built from the FeedModule
 * feed AdManager, which makes CpuAdRequest objects. That provider, the presenter provider and an
 * AdManagerConfig provider are then combined into the view-model factory provider. Three of these
 * are passed through the oOOoOO0O.O0o0o.O0o0o wrapper unless they already are one.
 */
package app.feed;

import android.content.Context;

import javax.inject.Provider;

import app.ads.AdManagerConfig;
import app.feed.cpu.AdManager;
import app.feed.cpu.CpuAdRequest;
import presenter.FeedPresenter;

public final class ServiceModule extends FeedInjector {
  public Provider<Context> contextProvider;

  public Provider<CpuAdRequest> cpuAdRequestProvider;

  public Provider<String> fieldProvider;

  public Provider<String> nameProvider;

  public Provider<NewsFeedFragment.ViewModelFactory> pageProvider;

  public Provider<AdManagerConfig> adManagerProvider;

  public Provider<FeedPresenter> adEntryProvider;

  public ServiceModule(FeedModule module, PresenterModule presenterModule, ServiceModuleHolder holder) {
    this.nameProvider = new NameProvider(module);

    this.contextProvider = new ContextProvider(module);

    this.fieldProvider = new StringFieldProvider(module);

    Provider cpuCombined = new AdManager(nameProvider, contextProvider, fieldProvider);

    Object uninitialized = oOOoOO0O.O0o0o.O0o0o.o00OoO0;

    // wrap each of these providers unless already wrapped
    this.cpuAdRequestProvider = !(cpuCombined instanceof oOOoOO0O.O0o0o.O0o0o) ? new oOOoOO0O.O0o0o.O0o0o(cpuCombined) : cpuCombined;

    Provider entryFactory = new ValidatingProvider(presenterModule, FeedSource.Default.INSTANCE);

    if (!(entryFactory instanceof oOOoOO0O.O0o0o.O0o0o)) {
      entryFactory = new oOOoOO0O.O0o0o.O0o0o(entryFactory);
    }

    this.adEntryProvider = entryFactory;

    this.adManagerProvider = new AdManagerConfigProvider(module);

    // Must stay after cpuAdRequestProvider and adManagerProvider are assigned, or CombinedProvider
    // receives nulls. It takes the same wrapped entryFactory instance that adEntryProvider holds.
    Provider pageFactory = new CombinedProvider((Provider) cpuAdRequestProvider, entryFactory, adManagerProvider);

    this.pageProvider = !(pageFactory instanceof oOOoOO0O.O0o0o.O0o0o) ? new oOOoOO0O.O0o0o.O0o0o(pageFactory) : pageFactory;
  }

  @Override
  public void injectMembers(NewsFeedFragment feed) {
    // The factory is fetched before the presenter, and feed must be non-null.
    feed.viewModelFactory = pageProvider.get();
    feed.presenter = adEntryProvider.get();
  }
}
