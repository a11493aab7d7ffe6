package app.render.egl.surface;

import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface over a Surface; releaseSurface also releases the Surface. */
public class EglWindowSurface2 {
    public EglCore eglCore;
    public EGLSurface eglSurface;
    public Surface surface;
    public boolean releaseSurface;

    public EglWindowSurface2(EglCore eglCore, Surface surface, boolean releaseSurface) {
        this.eglCore = eglCore;
        this.surface = surface;
        this.releaseSurface = releaseSurface;
        eglSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        eglCore.makeCurrent(eglSurface);
    }

    public boolean swapBuffers() {
        return eglCore.swapBuffers(eglSurface);
    }

    public void release() {
        eglCore.releaseSurface(eglSurface);
        eglSurface = null;
        if (surface != null && releaseSurface) {
            surface.release();
        }
        surface = null;
    }
}
