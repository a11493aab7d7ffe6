package oOOoOO0O.O0o0o;

import dagger.internal.DoubleCheck;

/** dagger's DoubleCheck under its shrunk name: hands on the one value that its provider makes, made on the first get. */
public class O0o0o<T> implements di.inject.Provider<T> {
  public static final Object o00OoO0 = new Object();

  private final javax.inject.Provider<T> delegate;

  public O0o0o(javax.inject.Provider<T> provider) {
    this.delegate = DoubleCheck.provider(provider);
  }

  @Override
  public T get() {
    return delegate.get();
  }
}
