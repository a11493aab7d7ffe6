/*
 * Exposes one constant, DEFAULT_FLAGS, which the static initializer sets to zero when the class
 * loads.
 */
package app.router;

import app.crypto.StringCipher;


public final class DbConstants
{
  public static final int DEFAULT_FLAGS;
  
  static
  {
    DEFAULT_FLAGS = 0;
    // The decoded values are not kept.
    StringCipher.decode(new byte[]{}, 102);
    StringCipher.decode(new byte[]{}, 215);
    StringCipher.decode(new byte[]{}, 184);
    StringCipher.decode(new byte[]{}, 253);
  }
}
