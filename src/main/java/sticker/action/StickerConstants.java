package sticker.action;

import app.base.text.codec.ByteStringDecoder;

public class StickerConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // 返回值未使用
        ByteStringDecoder.StringDecoder.decode(new byte[]{}, 153);
    }
}
