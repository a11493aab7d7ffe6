/*
 * Wraps each string from the delegate in a new ErrorReporter on every get().
 */
package app.feed;

import di.inject.Provider;

public final class WrappingProvider implements Provider {
  public final Provider<String> delegate;

  public WrappingProvider(Provider<String> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return new ErrorReporter(this.delegate.get());
  }
}
