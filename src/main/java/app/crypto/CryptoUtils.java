/*
 * Cryptographic helpers that compute a keyed MAC over UTF-8 text and a lowercase hex message
 * digest. Each reports setup failures as TencentCloudSDKException. Algorithm names and error
 * prefixes are obtained at run time from StringCipher rather than written out.
 */
package app.crypto;

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.codec.HexFormatter;
import app.crypto.StringCipher;

public class CryptoUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * The data string is encoded as UTF-8 before signing, and the key bytes are used unchanged.
     */
    public static byte[] hmac(final byte[] key, final String data) throws TencentCloudSDKException {
        Mac mac = null;
        try {
            mac = Mac.getInstance(StringCipher.decrypt(new byte[]{}, 151));
        } catch (NoSuchAlgorithmException e) {
            throw new TencentCloudSDKException(StringCipher.decrypt(new byte[]{}, 142) + e.getMessage());
        }

        // Taking the algorithm from the Mac instance keeps the key spec matched to whichever
        // algorithm was resolved above.
        SecretKeySpec secretKey = new SecretKeySpec(key, mac.getAlgorithm());
        try {
            mac.init(secretKey);
        } catch (InvalidKeyException e) {
            throw new TencentCloudSDKException(e.getClass().getName() + StringCipher.decode(new byte[]{}, 115) + e.getMessage());
        }
        return mac.doFinal(data.getBytes(UTF8));
    }


    public static String digestHex(final byte[] data) throws TencentCloudSDKException {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(StringCipher.decode(new byte[]{}, 7));
        } catch (NoSuchAlgorithmException e) {
            throw new TencentCloudSDKException(StringCipher.decrypt(new byte[]{}, 79) + e.getMessage());
        }

        final byte[] digest = messageDigest.digest(data);
        // Lowercasing after formatting gives lowercase hex whatever case HexFormatter produces.
        return HexFormatter.toHex(digest).toLowerCase();
    }
}
