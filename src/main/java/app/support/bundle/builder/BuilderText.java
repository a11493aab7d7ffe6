package app.support.bundle.builder;

import android.os.Bundle;

import app.crypto.StringCipher;

/** The page switch's name for StringCipher.createBundle: a Bundle holding the value under the hidden key. */
public final class BuilderText {
    private BuilderText() {
    }

    public static Bundle createBundle(byte[] data, int key, String value) {
        return StringCipher.createBundle(data, key, value);
    }
}
