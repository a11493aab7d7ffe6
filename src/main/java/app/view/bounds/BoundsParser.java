/*
 * Holds four nullable Long bounds, X, Y, Width and Height, which are read from and written to JSON
 * under those names. putBounds flattens them into a string map. Each entry's key is the caller's
 * prefix plus a suffix built by StringCodec, and entries are written in the order x, y, width,
 * height.
 */
package app.view.bounds;

import java.util.HashMap;

import app.core.feature.api.base.BoundsBase;
import app.lib.json.annotations.Exposed;
import app.lib.json.annotations.JsonName;
import app.util.text.codec.StringCodec;

public class BoundsParser extends BoundsBase {

    @Exposed
    @JsonName("Height")
    private Long height;
    @Exposed
    @JsonName("Width")
    private Long width;
    @Exposed
    @JsonName("Y")
    private Long y;
    @Exposed
    @JsonName("X")
    private Long x;

    @Override
    public void putBounds(HashMap<String, String> map, String key) {
        // Only the x key starts from StringCodec.newBuilder. The other three start from a plain
        // StringBuilder holding the same prefix, and each gets its own StringCodec-built suffix.
        StringBuilder xKeyBuilder = StringCodec.newBuilder(key);
        putValue(map, StringCodec.appendDecoded(new byte[]{}, 116, xKeyBuilder), x);
        StringBuilder yKeyBuilder = new StringBuilder().append(key);
        putValue(map, StringCodec.appendDecodedBytes(new byte[]{65}, 24, yKeyBuilder), y);
        StringBuilder widthKeyBuilder = new StringBuilder().append(key);
        putValue(map, StringCodec.appendDecoded(new byte[]{}, 243, widthKeyBuilder), width);
        StringBuilder heightKeyBuilder = new StringBuilder().append(key);
        putValue(map, StringCodec.appendDecoded(new byte[]{}, 115, heightKeyBuilder), height);
    }
}
