package app.util.check.flags;

import java.util.Objects;

import app.crypto.StringCipher;

/** Checked reads of observed flags: the value itself, refused with the decoded message when it is null. */
public final class BooleanChecks {
    private BooleanChecks() {
    }

    public static boolean checkedValue(byte[] data, int key, Boolean value) {
        return Objects.requireNonNull(value, StringCipher.decode(data, key));
    }

    public static boolean checkedFlag(byte[] data, int key, Boolean value) {
        return checkedValue(data, key, value);
    }
}
