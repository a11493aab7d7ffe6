package app.feed;

import java.util.Objects;

import app.common.text.codec.strings.TextDecoder;
import di.inject.Provider;

public final class NameProvider implements Provider {
  public final CacheKey holder;

  public NameProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.name, TextDecoder.decode(new byte[]{}, 49));
  }
}
