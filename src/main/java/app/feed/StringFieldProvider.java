package app.feed;

import java.util.Objects;

import app.common.text.codec.strings.TextDecoder;
import di.inject.Provider;

public final class StringFieldProvider implements Provider {
  public final CacheKey holder;

  public StringFieldProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.tag, TextDecoder.decode(new byte[]{}, 133));
  }
}
