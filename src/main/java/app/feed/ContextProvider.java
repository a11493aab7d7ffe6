/*
 * Supplies the context of the CacheKey's kind, or throws NullPointerException with a StringCipher
 * message when that context is null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class ContextProvider implements Provider {
  public final CacheKey holder;

  public ContextProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.kind.getContext(), StringCipher.decode(new byte[]{}, 56));
  }
}
