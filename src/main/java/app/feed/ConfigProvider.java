/*
 * Supplies the PageKey's settings, or throws NullPointerException with a StringCipher message when
 * they are null.
 */
package app.feed;

import java.util.Objects;

import app.crypto.StringCipher;
import di.inject.Provider;

public final class ConfigProvider implements Provider {
  public final PageKey holder;

  public ConfigProvider(PageKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.settings, StringCipher.decode(new byte[]{}, 154));
  }
}
