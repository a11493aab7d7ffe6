package app.camera.render.frame;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import app.camera.controller.RenderConfig;
import app.gl.filter.pivot.Pivot;
import app.gl.filter.pivot.PivotListener;
import app.gl.filter.texture.MatrixFilter;
import app.gl.filter.texture.OffscreenFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The render thread's messages: 1 a preview surface (obj) to draw on, 2 the surface size
 * (arg1 x arg2), 3 the surface is gone, 4 draw the camera's latest frame (and capture it
 * when the thread's state asks for a capture). Frames queued in {@link #frames} run before a draw.
 */
public class RenderHandler extends Handler {
    public final WeakReference<RenderThread> threadRef;
    public final List<Runnable> frames = new ArrayList<>();
    public RenderHandler(Looper looper, RenderThread thread) {
        super(looper);
        threadRef = new WeakReference<>(thread);
    }

    @Override
    public void handleMessage(Message msg) {
        RenderThread thread = threadRef.get();
        if (thread == null) {
            return;
        }
        switch (msg.what) {
            case 1:
                thread.setSurface(new Surface((SurfaceTexture) msg.obj));
                thread.imageCapture = new FrameCapture(EGL14.eglGetCurrentContext(), new CameraRender(thread));
                break;
            case 2:
                thread.surfaceWidth = msg.arg1;
                thread.filterChain.frameWidth = msg.arg1;
                thread.filterChain.frameHeight = msg.arg2;
                if (thread.filterChain.viewWidth != 0 && thread.filterChain.viewHeight != 0) {
                    thread.filterChain.updateMatrix();
                    thread.filterChain.applyFilters();
                }
                break;
            case 3:
                thread.release();
                break;
            case 4:
                drawFrame(thread);
                break;
            default:
                super.handleMessage(msg);
        }
    }

    public void drawFrame(RenderThread thread) {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(frames);
            frames.clear();
        }
        for (Runnable frame : pending) {
            frame.run();
        }
        SurfaceTexture texture = thread.surfaceTextureRef == null ? null : thread.surfaceTextureRef.get();
        if (thread.windowSurface == null || texture == null || thread.filterChain.vertexBuffer == null) {
            return;
        }
        thread.windowSurface.makeCurrent();
        thread.updateTexture(texture);
        FilterChain chain = thread.filterChain;
        int result = thread.textureId;
        MatrixFilter matrixFilter = (MatrixFilter) chain.filters.get(0);
        if (matrixFilter != null) {
            matrixFilter.transformMatrix = thread.texMatrix;
            result = matrixFilter.drawToTexture(result, chain.vertexBuffer, chain.texCoordBuffer);
        }
        OffscreenFilter effect = chain.filters.get(1);
        if (effect instanceof PivotListener) {
            Pivot pivot = new Pivot();
            pivot.centerX = RenderConfig.INSTANCE.params.primaryLevel;
            pivot.centerY = RenderConfig.INSTANCE.params.secondaryLevel;
            ((PivotListener) effect).applyPivot(pivot);
        }
        if (effect != null) {
            result = effect.drawToTexture(result, chain.vertexBuffer, chain.texCoordBuffer);
        }
        OffscreenFilter screen = chain.filters.get(8);
        if (screen != null) {
            screen.renderToScreen(result, chain.adjustedVertexBuffer, chain.adjustedTexCoordBuffer);
        }
        thread.windowSurface.swapBuffers();
        FrameCapture capture = thread.imageCapture;
        if (thread.state.isReady && capture != null && capture.surface != null && capture.frameRenderer != null) {
            thread.state.isReady = false;
            thread.shape.listener = RenderConfig.INSTANCE.callback;
            capture.surface.makeCurrent();
            capture.frameRenderer.renderToScreen(result, capture.texCoordBuffer, capture.vertexBuffer);
            capture.surface.swapBuffers();
            thread.windowSurface.makeCurrent();
        }
    }

    public void quit() {
        removeCallbacksAndMessages(null);
        getLooper().quitSafely();
    }
}
