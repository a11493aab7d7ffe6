package app.core.strings.codec.impl;

import app.crypto.StringCipher;

/** The city search's names for StringCipher's text building: a builder over a value, then a hidden part appended. */
public final class BuilderText {
    private BuilderText() {
    }

    public static StringBuilder newBuilder(String value) {
        return StringCipher.newBuilder(value);
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return StringCipher.appendDecoded(data, key, builder);
    }
}
