package app.render.gl.helpers;

/**
 * The full-screen quad drawn by every filter, as a triangle strip.
 */
public final class GlConstants2 {
    public static final float[] CUBE_VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    private GlConstants2() {
    }
}
