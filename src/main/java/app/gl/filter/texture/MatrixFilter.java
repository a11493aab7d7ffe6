/*
 * Offscreen filter that samples an external OES texture through a 4x4 transform matrix uniform.
 * The matrix location is found in createProgram, and transformMatrix is uploaded before each draw.
 * The caller must therefore set an array of at least 16 floats before drawing.
 */
package app.gl.filter.texture;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import app.resources.ShaderUtils;
import app.crypto.StringCipher;

/**
 * A {@link OffscreenFilter} which applies a transform matrix to
 * an external OES texture
 */
public class MatrixFilter extends OffscreenFilter {

    public int matrixLocation;
    public float[] transformMatrix;

    public MatrixFilter(Context context) {
        super(context,
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 195)),
                ShaderUtils.readAssetText(context, StringCipher.decode(new byte[]{}, 144)));
    }

    @Override
    public void createProgram() {
        super.createProgram();
        matrixLocation = GLES30.glGetUniformLocation(program, StringCipher.decode(new byte[]{}, 44));
    }

    @Override
    public void onDrawArraysPre() {
        // Uploads one non-transposed matrix, read from index 0 of the array.
        GLES30.glUniformMatrix4fv(matrixLocation, 1, false, transformMatrix, 0);
    }

    @Override
    public int getTextureTarget() {
        // Reports the external OES target that SurfaceTexture-backed images use.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }
}
