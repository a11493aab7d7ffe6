/*
 * Callback contract given the SurfaceTexture once it is ready for use.
 */
package app.camera.controller

import android.graphics.SurfaceTexture

interface TextureConsumer {
    fun onTextureReady(surfaceTexture: SurfaceTexture)
}
