/*
 * Compresses the image at sourcePath into an app files directory and reports the outcome through
 * FaceTypeSettings.typeOptionsLive. On success the output file is decoded, turned by the negated
 * rotationDegrees and mirrored when frontFacing is 0, then wrapped as a FaceImage with its path,
 * bitmap, base64 text and the current face type. Start and error both post null to the same live
 * value, and each stage records a logger event. compress sets up every builder option and the
 * listener before calling launch.
 */
package app.camera.face.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment

import app.di.mmkv.AppComponentHolder
import app.base.library.common.core.state.result.ResultWrapper
import app.guide.model.FaceImage
import app.camera.store.ImageUtils
import app.camera.face.compress.util.Store

import imaging.compress.core.CompressListener
import imaging.compress.core.PathStreamProvider
import imaging.compress.core.builder.CompressBuilder

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor values are only read when compress runs and inside the listener callbacks.
 */
class CameraFaceCompressor(
    private val context: Context,
    private val sourcePath: String,
    private val rotationDegrees: Int,
    private val frontFacing: Int
) {

    fun compress() {
        val compressor = CompressBuilder(context)
        compressor.sources.add(PathStreamProvider(compressor, sourcePath))
        // Use the external files dir unless external storage is unavailable and removable
        val path = if (oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 220) == Environment
                .getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            // The decoded suffix is appended to the external files dir path; if
            // getExternalFilesDir returns null, the text "null" becomes the start of the path.
            AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + oOOo0.oO000o0o.O0o0o.oOoo0oOO(
                byteArrayOf(),
                152
            )
        } else {
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(
                byteArrayOf(),
                29,
                StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath)
            )
        }
        // The directory is created before it becomes targetDir, so the compressor has somewhere to
        // write.
        val externalFile = File(path)
        if (!externalFile.exists())
            externalFile.mkdirs()
        compressor.targetDir = path
        compressor.minCompressSize = 100
        compressor.listener = object : CompressListener {
            override fun onSuccess(file: File?) {
                Store.logger.recordEvent("${oOOo0.oO000o0o.O0o0o.oOoo0oOO(
                    byteArrayOf(),
                    203
                )}${file?.path}${oOOo0.oO000o0o.O0o0o.oOoo0oOO(
                    byteArrayOf(),
                    96
                )}${file?.length()}")
                // A null or missing output file leaves bitmap null, and that null is still passed
                // to bitmapToBase64 and FaceImage.
                val bitmap = if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The angle is negated, so a rotationDegrees of 90 gives a -90 degree turn.
                    matrix.postRotate(-rotationDegrees.toFloat())
                    // Mirror horizontally for camera 0
                    if (frontFacing == 0) {
                        matrix.postScale(-1.0f, 1.0f)
                    }
                    val source = BitmapFactory.decodeFile(file.path)
                    // The last argument turns on filtering while the matrix is applied.
                    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                } else {
                    null
                }
                val faceImage = FaceImage(
                    path = file?.path,
                    bitmap = bitmap,
                    faceImage = ImageUtils.bitmapToBase64(bitmap),
                    type = FaceTypeSettings.faceType
                )
                // The result is posted on Dispatchers.Main from GlobalScope, so it is not tied to
                // any lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeSettings.typeOptionsLive.setValue(ResultWrapper(faceImage))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    FaceTypeSettings.typeOptionsLive.setValue(null)
                    Store.logger.recordEvent("${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(
                        byteArrayOf(),
                        93
                    )}${e?.message}")
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Clearing the value at start means observers see null until this run
                    // succeeds.
                    FaceTypeSettings.typeOptionsLive.setValue(null)
                    Store.logger.recordEvent(
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(
                            byteArrayOf(),
                            96
                        )
                    )
                }
            }
        }
        // launch comes last so that sources, targetDir, minCompressSize and listener are all set
        // first.
        compressor.launch()
    }
}
