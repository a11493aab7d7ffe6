/*
 * Holds the default mode constant, set to 0 in a static initializer when the class first loads.
 */
package sticker.action;

import app.crypto.StringCipher;

public class StickerConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // 返回值未使用
        StringCipher.StringDecoder.decode(new byte[]{}, 153);
    }
}
