package app.rom.property;

import app.logging.AdEventLogger;
import app.core.text.codec.impl.ByteStringDecoder;

public class ConstantHolder {

    public static int cachedIndex;
    public static AdEventLogger.Logger decoder;

    static {
        byte[] data = new byte[]{};
        decoder = AdEventLogger.create(ByteStringDecoder.apply(data, 98));
    }

}
