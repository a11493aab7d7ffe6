package app.rom.property;

import app.sdk.event.log.internal.factory.AdEventLogger;
import app.core.text.codec.impl.ByteStringDecoder;

public class ConstantHolder {

    public static int cachedIndex;
    public static AdEventLogger.Logger decoder;

    static {
        byte[] data = new byte[]{};
        decoder = AdEventLogger.create(ByteStringDecoder.apply(data, 98));
    }

}
