/*
 * Adds one extra texture input to an offscreen pass: the uniform handle is looked up once the
 * program is created, and before each draw intValue is bound with it to texture unit 1.
 */
package app.gl.filter.blur;

import android.content.Context;
import android.opengl.GLES30;

import app.gl.filter.texture.OffscreenFilter;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

public class UniformIntFilter extends OffscreenFilter {
    /**
     * The caller sets this before each draw; ChainFilterGroup stores a texture id here.
     */
    public int intValue;
    public int uniformHandle;

    public UniformIntFilter(Context context, String str, String str2) {
        super(context, str, str2);
    }

    @Override
    public void createProgram() {
        super.createProgram();
        this.uniformHandle = GLES30.glGetUniformLocation(this.program, StringCipher.decode(new byte[]{}, 196));
    }

    @Override
    public void onDrawArraysPre() {
        ShaderUtils.bindTextureToUnit(this.uniformHandle, this.intValue, 1);
    }
}
