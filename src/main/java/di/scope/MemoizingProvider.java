package di.scope;

/** The feed graph's name for dagger's DoubleCheck (oOOoOO0O.O0o0o.O0o0o): one value, made on the first get. */
public class MemoizingProvider<T> extends oOOoOO0O.O0o0o.O0o0o<T> {
  public static final Object UNINITIALIZED = o00OoO0;

  public MemoizingProvider(javax.inject.Provider<T> provider) {
    super(provider);
  }
}
