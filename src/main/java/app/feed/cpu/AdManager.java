/*
 * Creates a new CpuAdRequest on every get() call from the current values of a name, a Context and
 * a tag provider, read in that order; ServiceModule supplies StringFieldProvider as the tag
 * source.
 */
package app.feed.cpu;

import android.content.Context;

import javax.inject.Provider;

public final class AdManager implements Provider {
  public final Provider<String> nameProvider;
  public final Provider<Context> contextProvider;
  public final Provider<String> tagProvider;

  public AdManager(final Provider<String> nameProvider, final Provider<Context> contextProvider,final Provider<String> tagProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public Object get(
      ) {
    return new CpuAdRequest(nameProvider.get(),contextProvider.get(),tagProvider.get());
  }
}
