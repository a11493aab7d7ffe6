package app.router;

import app.core.text.codec.bytes.ByteStringDecoder;

import support.text.StringDecoder;

public final class DbConstants
{
  public static final int DEFAULT_FLAGS;
  
  static
  {
    DEFAULT_FLAGS = 0;
    // The decoded values are not kept.
    ByteStringDecoder.decode(new byte[]{}, 102);
    StringDecoder.decode(new byte[]{}, 215);
    ByteStringDecoder.decode(new byte[]{}, 184);
    ByteStringDecoder.decode(new byte[]{}, 253);
  }
}
