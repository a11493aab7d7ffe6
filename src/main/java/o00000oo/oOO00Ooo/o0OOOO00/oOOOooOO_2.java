package o00000oo.oOO00Ooo.o0OOOO00;

import dagger.internal.Preconditions;

/** Dagger's check of a provided value under its shrunk name. */
public final class oOOOooOO_2 {
  private oOOOooOO_2() {
  }

  public static <T> T oOO00oo(T value, String message) {
    return Preconditions.checkNotNull(value, message);
  }
}
