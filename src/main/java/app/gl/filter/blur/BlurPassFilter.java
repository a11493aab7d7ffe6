/*
 * Shader filter built on OffscreenFilter that takes both shader sources from the caller. Once the
 * program exists it looks up three uniform locations. On each pre-draw hook it binds two location
 * pairs to texture units 1 and 2 and uploads the strength value. createProgram must run before
 * onDrawArraysPre, because the location fields start at zero until it fills them.
 */
package app.gl.filter.blur;

import android.content.Context;
import android.opengl.GLES20;
import app.gl.filter.texture.OffscreenFilter;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

public class BlurPassFilter extends OffscreenFilter {

    public int sizeLocation;
    public int secondSizeLocation;
    public int directionLocation;
    public int secondDirectionLocation;
    public int strengthLocation;

    /**
     * Value uploaded to the strength uniform, 1 after program creation
     */
    public float strength;

    public BlurPassFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
    }

    @Override
    public void createProgram() {
        super.createProgram();
        // These lookups need the program handle that super.createProgram sets, so they must follow
        // that call.
        sizeLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 95));
        secondSizeLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 174));
        strengthLocation = GLES20.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 121));
        strength = 1f;
    }

    @Override
    public void onDrawArraysPre() {
        // Because the fields are read here, a change to strength takes effect the next time this
        // hook runs.
        ShaderUtils.bindTextureToUnit(sizeLocation, directionLocation, 1);
        ShaderUtils.bindTextureToUnit(secondSizeLocation, secondDirectionLocation, 2);
        GLES20.glUniform1f(strengthLocation, strength);
    }
}
