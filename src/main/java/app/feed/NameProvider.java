/*
 * Supplies the CacheKey's name, or throws NullPointerException with a StringCipher message when
 * the name is null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class NameProvider implements Provider {
  public final CacheKey holder;

  public NameProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.name, StringCipher.decode(new byte[]{}, 49));
  }
}
