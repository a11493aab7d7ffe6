package app.sdk.core.module.text.strings;

public class StringDecoder {
    public static final String FIRST = new String(decode(new byte[]{}, 132));
    public static final String SECOND = new String(decode(new byte[]{}, 168));

    // Undoes a chained XOR in place: each byte was XORed with its predecessor, the first one with the key.
    public static byte[] decode(byte[] str, Integer key) {
        for (int i = str.length - 1; i > 0; i--) {
            str[i] = (byte) (str[i] ^ str[i - 1]);
        }
        str[0] = (byte) (str[0] ^ key.byteValue());
        return str;
    }
}
