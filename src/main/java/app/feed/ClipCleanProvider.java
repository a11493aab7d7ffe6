/*
 * Supplies a CleanFragment by taking one from the wrapped provider, checking the stored host and
 * then the fragment for null, and returning the fragment as an untyped Object.
 */
package app.feed;

import java.util.Objects;

import dagger.internal.Preconditions;
import di.inject.Provider;

public final class ClipCleanProvider implements Provider {
  public final CleanFragmentHost module;
  public final Provider<? extends CleanFragment> provider;
  public ClipCleanProvider(final CleanFragmentHost module,final Provider<? extends CleanFragment> provider) {
    this.module = module;
    this.provider = provider;
  }
  @Override
  public Object get(
      ) {
      CleanFragment filler = provider.get();
      // Throws NullPointerException when no host was passed in, before the fragment itself is
      // checked.
      Objects.requireNonNull(module);
      // the second decoded string is discarded
      Preconditions.checkNotNull(filler, oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 43));
      oOOo0.oO000o0o.O0o0o.oOoo0oOO(new byte[]{}, 156);
      return filler;
  }
}
