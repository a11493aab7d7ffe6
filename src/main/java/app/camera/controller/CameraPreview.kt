/*
 * Contract for a camera preview source: open, close, pause and resume it, register frame and
 * texture callbacks, and query its size, orientation, facing, mirroring and flash state.
 */
package app.camera.controller

interface CameraPreview {
    fun setFrameListener(listener: FrameListener)
    fun setTextureConsumer(consumer: TextureConsumer)
    fun open()
    fun close()
    fun pause()
    fun resume()
    val width: Int
    val height: Int
    val orientation: Int
    val sensorOrientation: Int
    fun isFrontFacing(): Boolean
    fun setMirrored(mirrored: Boolean)
    fun isOpen(): Boolean
    fun toggleFlash(): Boolean
    fun getIsIsOpening(): Boolean
    val flashMode: Int
}
