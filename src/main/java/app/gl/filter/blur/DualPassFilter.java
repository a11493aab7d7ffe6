package app.gl.filter.blur;

import android.content.Context;

import app.gl.filter.texture.OffscreenFilter;

import java.nio.FloatBuffer;

/**
 * A filter run twice: the first pass draws into one frame buffer, the second draws that
 * result into the other, and the second buffer's texture is handed on.
 */
public class DualPassFilter extends OffscreenFilter {

    public DualPassFilter(Context context) {
        super(context);
    }

    public DualPassFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    @Override
    public void initFramebuffers(int width, int height) {
        initFramebuffers(width, height, 2);
    }

    @Override
    public int drawToTexture(int texture, FloatBuffer vertices, FloatBuffer textureCoords) {
        int firstPass = drawToFramebuffer(0, texture, vertices, textureCoords);
        return drawToFramebuffer(1, firstPass, vertices, textureCoords);
    }
}
