package app.camera.controller;

/**
 * What the camera page hands the render thread: the effect's levels (the zoom bar's value, which
 * becomes the blur filter's pivot) and the listener of captured frames.
 */
public final class RenderConfig {
    public static final RenderConfig INSTANCE = new RenderConfig();

    public final Params params = new Params();
    public BitmapListener callback;

    public static final class Params {
        public float primaryLevel = 0.5f;
        public float secondaryLevel = 0.5f;
    }
}
