package app.camera.render.frame;

/** The frame capture's callback: hands the captured bitmap to the render thread's shape listener. */
public class CameraRender implements FrameCapture.Callback2 {
    public final RenderThread renderThread;

    public CameraRender(RenderThread renderThread) {
        this.renderThread = renderThread;
    }
}
