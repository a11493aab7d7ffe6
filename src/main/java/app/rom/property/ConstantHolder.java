package app.rom.property;

import app.sdk.event.log.internal.factory.AdEventLogger;
import app.crypto.StringCipher;

public class ConstantHolder {

    public static int cachedIndex;
    public static AdEventLogger.Logger decoder;

    static {
        byte[] data = new byte[]{};
        decoder = AdEventLogger.create(StringCipher.apply(data, 98));
    }

}
