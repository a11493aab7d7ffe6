/*
 * Offscreen filter whose shaders take two scale uniforms. setAspectRatio stores a ratio pair and
 * uploads baseScale divided by each ratio. The uniform locations are found in createProgram, so
 * setAspectRatio must come after it for the uploads to reach the right uniforms.
 */
package app.gl.filter.texture;

import android.content.Context;
import android.opengl.GLES20;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

/**
 * A filter applied on {@link OffscreenFilter}
 * Scales x and y by the inverse of the given aspect ratio
 */
public class AspectRatioFilter extends OffscreenFilter {

    public int xScaleLocation;
    public int yScaleLocation;
    public float ratioX;
    public float ratioY;
    /**
     * This is the numerator of both uploaded scales; changing it takes effect only on the next
     * setAspectRatio call.
     */
    public float baseScale = 1f;

    public AspectRatioFilter(Context context) {
        super(context,
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 174)),
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 187)));
    }

    public AspectRatioFilter(Context context, String vertexShaderCode, String fragmentShaderCode) {
        super(context, vertexShaderCode, fragmentShaderCode);
    }

    public void setAspectRatio(float ratioX, float ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;

        // Set new aspect ratio
        if (ratioX != 0) {
            setFloat(xScaleLocation, baseScale / ratioX);
        } else {
            setFloat(xScaleLocation, 0);
        }
        if (this.ratioY != 0) {
            setFloat(yScaleLocation, baseScale / this.ratioY);
        } else {
            setFloat(yScaleLocation, 0);
        }
    }

    @Override
    public void createProgram() {
        super.createProgram();
        xScaleLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 180));
        yScaleLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 195));
    }

}
