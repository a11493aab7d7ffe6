package app.util.text.codec;

import app.crypto.StringCipher;

/** Builds keys from a prefix and a hidden suffix (decoded by the app's decoder). */
public final class StringCodec {
    private StringCodec() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(StringCipher.decode(data, key)).toString();
    }

    public static String appendDecodedBytes(byte[] data, int key, StringBuilder builder) {
        return appendDecoded(data, key, builder);
    }
}
