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

  @Override
  public Object get() {
    return new NewsFeedFragment.ViewModelFactory(nameProvider.get(), sessionProvider.get(), configProvider.get());
  }
}
