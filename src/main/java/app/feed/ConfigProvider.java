package app.feed;

import java.util.Objects;

import text.codec.StringDecoder;
import di.inject.Provider;

public final class ConfigProvider implements Provider {
  public final PageKey holder;

  public ConfigProvider(PageKey holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(holder.settings, StringDecoder.decode(new byte[]{}, 154));
  }
}
