package app.photo.module.preview.camera.render

import android.graphics.SurfaceTexture
import app.camera.render.frame.RenderThread
import java.lang.ref.WeakReference

/** Hands the camera's new texture to the render thread, which attaches it before its next draw. */
class TextureFrame(private val thread: RenderThread, private val texture: SurfaceTexture) : Runnable {
    override fun run() {
        thread.surfaceTextureRef = WeakReference(texture)
        thread.texturePending = true
    }
}
