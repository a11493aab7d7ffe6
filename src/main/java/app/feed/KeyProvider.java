package app.feed;

import java.util.Objects;

import text.codec.StringDecoder;
import di.inject.Provider;

public final class KeyProvider implements Provider {
  public final PageKey holder;

  public KeyProvider(PageKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.name, StringDecoder.decode(new byte[]{}, 99));
  }
}
