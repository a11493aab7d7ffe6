package androidx.camera.core

import android.graphics.SurfaceTexture
import android.util.Size
import java.util.concurrent.Executor

/**
 * Stand-in for CameraX's Preview use case (CameraX is not served here); it stands for the camera
 * device. Members under the shrunk names the app calls: [o0ooO0Oo] is the surface provider
 * (onSurfaceRequested as O0o0o), [oOO00oo] the surface request, whose o0OOOO00() hands over the
 * texture the camera's frames go to. Setting a provider asks it for a surface at [resolution].
 */
class Preview(val resolution: Size = Size(1280, 720)) : UseCase() {

    /** Builds the preview use case at its default resolution. */
    class Builder {
        fun build(): Preview = Preview()
    }

    interface o0ooO0Oo {
        fun O0o0o(request: oOO00oo)
    }

    class oOO00oo(val resolution: Size, private val texture: SurfaceTexture) {
        fun o0OOOO00(): SurfaceTexture = texture
    }

    var surfaceProvider: o0ooO0Oo? = null
        private set

    /** The provider called on the calling thread. */
    fun setSurfaceProvider(provider: o0ooO0Oo?) = setSurfaceProvider(Executor { it.run() }, provider)

    fun setSurfaceProvider(executor: Executor, provider: o0ooO0Oo?) {
        surfaceProvider = provider
        if (provider != null) {
            executor.execute { provider.O0o0o(oOO00oo(resolution, SurfaceTexture(0).apply { setDefaultBufferSize(resolution.width, resolution.height) })) }
        }
    }
}
