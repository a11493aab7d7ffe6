/*
 * Hands the SurfaceTexture from each preview request to holder, releasing the one stored before,
 * relays every frame-available event to holder.outputCallback, and then announces the texture to
 * holder.eventListener.
 */
package app.camera.controller

import android.graphics.SurfaceTexture
import androidx.camera.core.Preview

class PreviewSurfaceProvider(
    @JvmField val holder: CameraXController
) : Preview.o0ooO0Oo {
    override fun O0o0o(request: Preview.oOO00oo) {
        // Release the previous texture before taking the new one
        holder.surfaceTexture?.let {
            it.release()
            holder.surfaceTexture = null
        }
        holder.surfaceTexture = request.o0OOOO00()
        // The listener reads outputCallback on each frame rather than capturing it, so a later
        // reassignment takes effect.
        holder.surfaceTexture?.setOnFrameAvailableListener(
            object : SurfaceTexture.OnFrameAvailableListener {
                override fun onFrameAvailable(st: SurfaceTexture) {
                    holder.outputCallback?.onFrameAvailable(st)
                }
            })
        holder.eventListener?.onTextureReady(holder.surfaceTexture!!)
    }
}
