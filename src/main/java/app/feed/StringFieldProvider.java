/*
 * Supplies the CacheKey's tag, or throws NullPointerException with a StringCipher message when the
 * tag is null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class StringFieldProvider implements Provider {
  public final CacheKey holder;

  public StringFieldProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.tag, StringCipher.decode(new byte[]{}, 133));
  }
}
