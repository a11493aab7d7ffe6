/*
 * Offscreen filter with a fixed vertex shader string and a fragment shader read from assets. When
 * its program is created it looks up five uniforms, loads two textures and sets default weight,
 * edge threshold and intensity. Before drawing it binds both textures to units 1 and 2 and uploads
 * the three floats. destroy deletes the textures it loaded.
 */
package app.gl.filter.blur;

import android.content.Context;
import android.opengl.GLES30;
import app.gl.filter.texture.OffscreenFilter;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

public class GaussianBlurFilter extends OffscreenFilter {

    public int sizeLocation;
    public int secondPassLocation;
    public int weightLocation;
    public int edgeLocation;
    public int intensityLocation;

    public float weight;
    public float edgeThreshold;
    public float intensity;

    public int firstTexture;
    public int secondTexture;

    public GaussianBlurFilter(Context context) {
        // The vertex shader source is passed as is, only the fragment shader is read from assets
        super(context,
                StringCipher.decode(new byte[]{}, 105),
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 176)));
    }

    @Override
    public void createProgram() {
        super.createProgram();
        sizeLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 28));
        secondPassLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 48));
        weightLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 112));
        edgeLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 38));
        intensityLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 180));

        // Both textures are loaded again on every program creation; this filter owns their handles
        // and releases them in destroy.
        firstTexture = ShaderUtils.loadTexture(context, StringCipher.decode(new byte[]{}, 71));
        secondTexture = ShaderUtils.loadTexture(context, StringCipher.decode(new byte[]{}, 128));

        // The defaults are reset here, so any values set before createProgram are overwritten.
        weight = 1.040816f;
        edgeThreshold = 0.01960784f;
        intensity = 1;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The two handles are deleted in one call, after the base teardown.
        GLES30.glDeleteTextures(2, new int[] {firstTexture, secondTexture}, 0);
    }

    @Override
    public void onDrawArraysPre() {
        ShaderUtils.bindTextureToUnit(sizeLocation, firstTexture, 1);
        ShaderUtils.bindTextureToUnit(secondPassLocation, secondTexture, 2);
        // The floats are read at upload time, so changes apply on the next draw.
        GLES30.glUniform1f(weightLocation, weight);
        GLES30.glUniform1f(edgeLocation, edgeThreshold);
        GLES30.glUniform1f(intensityLocation, intensity);
    }
}
