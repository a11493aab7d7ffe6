/*
 * Callback contract given the SurfaceTexture each time a new frame is available.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

interface FrameListener {
    fun onFrameAvailable(surfaceTexture: SurfaceTexture)
}
