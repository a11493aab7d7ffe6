package app.rom.property;

import app.crypto.StringCipher;
import app.logging.AdEventLogger;

public class ConstantHolder {

    public static int cachedIndex;
    public static AdEventLogger.Logger decoder;

    static {
        byte[] data = new byte[]{};
        decoder = AdEventLogger.create(StringCipher.apply(data, 98));
    }

}
