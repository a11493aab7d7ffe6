package app.camera.render.frame;

/** The render thread's capture request: isReady asks for the next drawn frame to be captured. */
public class RenderState {
    public volatile boolean isReady;
}
