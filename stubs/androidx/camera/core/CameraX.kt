// Stands in for CameraX's core types (CameraX is not served here): the use cases the magnifier builds, and the
// bound camera's info and control. Binding them needs a camera device, which ProcessCameraProvider does not have.
package androidx.camera.core

import android.util.Size
import androidx.lifecycle.LiveData
import java.io.File
import java.util.concurrent.Executor

/** A use case that a camera can be bound to. */
abstract class UseCase

/** Which camera to bind: the back or the front lens. */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

/** The zoom of a bound camera. */
interface ZoomState {
    val zoomRatio: Float
}

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
}

interface CameraControl {
    fun enableTorch(torch: Boolean)

    fun setZoomRatio(ratio: Float)

    fun setLinearZoom(linearZoom: Float)
}

/** A camera bound to a lifecycle. */
interface Camera {
    val cameraInfo: CameraInfo
    val cameraControl: CameraControl
}

/** Frames for analysis at a target resolution. */
class ImageAnalysis private constructor(val targetResolution: Size?, val backpressureStrategy: Int) : UseCase() {
    class Builder {
        private var resolution: Size? = null
        private var strategy = STRATEGY_KEEP_ONLY_LATEST

        fun setTargetResolution(resolution: Size) = apply { this.resolution = resolution }

        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }

        fun build() = ImageAnalysis(resolution, strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Takes a picture into a file; with no camera bound it reports the error to the callback. */
class ImageCapture private constructor(val targetAspectRatio: Int, val flashMode: Int, val captureMode: Int) : UseCase() {

    var targetRotation = 0

    class Builder {
        private var aspectRatio = 0
        private var flashMode = FLASH_MODE_OFF
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY

        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }

        fun setFlashMode(flashMode: Int) = apply { this.flashMode = flashMode }

        fun setCaptureMode(captureMode: Int) = apply { this.captureMode = captureMode }

        fun build() = ImageCapture(aspectRatio, flashMode, captureMode)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedFile: File?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute { callback.onError(ImageCaptureException("Not bound to a valid Camera [$this]")) }
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
