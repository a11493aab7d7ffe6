/*
 * Wraps each string from the delegate in a new FogViewHolder on every get().
 */
package app.feed;

import di.inject.Provider;

public final class WrappedStringProvider implements Provider {
  public final Provider<String> delegate;

  public WrappedStringProvider(Provider<String> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return new FogViewHolder(this.delegate.get());
  }
}
