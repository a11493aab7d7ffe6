/*
 * Supplies the CacheKey's kind, or throws NullPointerException with a StringCipher message when
 * the kind is null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class FieldProvider implements Provider {
  public final CacheKey holder;

  public FieldProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.kind, StringCipher.decode(new byte[]{}, 146));
  }
}
