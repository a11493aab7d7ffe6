package app.feed;

import java.util.Objects;

import text.codec.StringDecoder;
import di.inject.Provider;

public final class FieldProvider implements Provider {
  public final CacheKey holder;

  public FieldProvider(CacheKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.kind, StringDecoder.decode(new byte[]{}, 146));
  }
}
