/*
 * Dual-pass filter whose two shader sources are both read from app assets by name; its behaviour
 * comes from DualPassFilter.
 */
package app.gl.filter.blur;

import android.content.Context;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

public class VignetteFilter extends DualPassFilter {

    public VignetteFilter(Context context) {
        super(context,
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 208)),
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 130)));
    }
}
