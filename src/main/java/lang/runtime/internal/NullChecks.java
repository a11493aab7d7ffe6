package lang.runtime.internal;

import dagger.internal.Preconditions;

/** The injectors' null check (dagger's Preconditions under the name the feed's providers call). */
public final class NullChecks {
  private NullChecks() {
  }

  public static <T> T checkNotNull(T value, String message) {
    return Preconditions.checkNotNull(value, message);
  }
}
