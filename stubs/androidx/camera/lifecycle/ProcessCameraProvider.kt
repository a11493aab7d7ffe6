// Stands in for CameraX's process camera provider (CameraX is not served here). It stands for the device's
// cameras: this host has none, so binding use cases to a lifecycle fails as CameraX fails without a camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase?): Camera {
        throw IllegalArgumentException("No available camera can be found")
    }

    /** Nothing is ever bound here, so there is nothing to unbind. */
    fun unbindAll() {}

    companion object {
        private val provider = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(provider)
    }
}
