/*
 * Supplies the PageKey's name, or throws NullPointerException with a StringCipher message when the
 * name is null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class KeyProvider implements Provider {
  public final PageKey holder;

  public KeyProvider(PageKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.name, StringCipher.decode(new byte[]{}, 99));
  }
}
