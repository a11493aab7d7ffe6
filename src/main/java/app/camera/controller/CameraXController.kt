package app.camera.controller

import android.graphics.SurfaceTexture
import androidx.camera.core.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * The camera session on CameraX's Preview: open() starts the preview, whose surface request goes
 * to PreviewSurfaceProvider (the texture then reaches the texture consumer, each frame the frame
 * listener); the flash mode takes CameraX's values (1 on, 2 off).
 */
class CameraXController(
    private val owner: LifecycleOwner,
    private val executor: Executor
) : CameraPreview {
    var statusListener: PreviewMarker? = null

    var textureConsumer: TextureConsumer? = null
        @JvmName("assignTextureConsumer") set

    var frameListener: FrameListener? = null
        @JvmName("assignFrameListener") set

    var isMirrored: Boolean = false
        @JvmName("assignMirrored") set

    var surfaceTexture: SurfaceTexture? = null
    override var flashMode: Int = FLASH_MODE_OFF
    private var preview: Preview? = null
    private var opening = false

    val outputCallback: FrameListener? get() = frameListener
    val eventListener: TextureConsumer? get() = textureConsumer

    override fun setFrameListener(listener: FrameListener) {
        frameListener = listener
    }

    override fun setTextureConsumer(consumer: TextureConsumer) {
        textureConsumer = consumer
    }

    override fun open() {
        if (preview != null || !owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        opening = true
        preview = Preview().also { it.setSurfaceProvider(executor, PreviewSurfaceProvider(this)) }
        opening = false
    }

    override fun close() {
        preview?.setSurfaceProvider(executor, null)
        preview = null
        surfaceTexture?.release()
        surfaceTexture = null
    }

    override fun pause() = close()

    override fun resume() = open()

    override val width: Int get() = preview?.resolution?.width ?: 0
    override val height: Int get() = preview?.resolution?.height ?: 0
    override val orientation: Int get() = 90
    override val sensorOrientation: Int get() = 90

    override fun isFrontFacing(): Boolean = isMirrored

    override fun setMirrored(mirrored: Boolean) {
        isMirrored = mirrored
    }

    override fun isOpen(): Boolean = preview != null

    override fun getIsIsOpening(): Boolean = opening

    /** Turns the flash on or off; true when it is now on. */
    override fun toggleFlash(): Boolean {
        flashMode = if (flashMode == FLASH_MODE_ON) FLASH_MODE_OFF else FLASH_MODE_ON
        return flashMode == FLASH_MODE_ON
    }

    companion object {
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
    }
}
