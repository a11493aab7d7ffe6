/*
 * Compresses one image file at quality 100 into an app directory, then rotates, optionally mirrors
 * and shrinks the result, and hands it to the view state. run() builds the compressor task, picks
 * the output directory from the external storage state, creates that directory if absent, attaches
 * the callback and starts the job. Callbacks report through compressResult on the main dispatcher:
 * null on start and on error, a SuccessResult wrapping a FaceImage on success. The rotation and
 * flipHorizontal values are read only inside onSuccess.
 */
package app.changebg.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.di.mmkv.AppComponentHolder
import app.base.result.SuccessResult
import app.guide.model.FaceImage
import app.camera.store.ImageUtils
import app.camera.store.StoreProvider
import app.crypto.StringCipher as TextAppender
import app.crypto.StringCipher as TextCipher
import com.mc.cpyr.lib_camera.FaceType
import imaging.compress.core.CompressCallback
import imaging.compress.core.CompressTask
import imaging.compress.core.builder.ImageCompressor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher

class CompressCoroutine(
    private val viewModel: CompressViewState,
    private val context: Context,
    private val filePath:String,
    private val rotation:Int,
    private val flipHorizontal:Int) {

    fun run(){
        val compressor = ImageCompressor(context)
        compressor.sources.add(CompressTask(compressor,filePath))
        val outputPath:String
        // The external files directory is used when the storage state matches or the primary
        // external storage is not removable; otherwise a suffix is appended to the internal files
        // directory.
        if(
            StringCipher.decode(byteArrayOf(), 142) == Environment.getExternalStorageState() ||
                !Environment.isExternalStorageRemovable()
        ){
            val appComponent = AppComponentHolder.baseAppComponent
            outputPath = appComponent.context().getExternalFilesDir("")?.absolutePath + StringCipher.decode(byteArrayOf(), 202)
        }else{
            val appComponent = AppComponentHolder.baseAppComponent
            outputPath = TextAppender.appendDecoded(byteArrayOf(), 153, StringBuilder().append(appComponent.context().filesDir.absolutePath))
        }
        val dir = File(outputPath)
        if(!dir.exists()){
            dir.mkdirs()
        }
        compressor.outputPath = outputPath
        compressor.quality = 100
        compressor.callback = object : CompressCallback {
            override fun onSuccess(file: File?) {
                StoreProvider.store.log("${StringCipher.decode(byteArrayOf(), 228)}${file?.path}${TextCipher.decode(byteArrayOf(), 12)}${file?.length()}")
                // tmp is null when no file arrives or it no longer exists; logging, encoding and
                // posting still run with null.
                val tmp = if(file != null && file.exists()){
                    val matrix = Matrix()
                    // Rotates by the opposite of rotation, so 90 becomes -90.
                    matrix.postRotate(-rotation.toFloat())
                    // Mirrors horizontally only when flipHorizontal is 0; any other value keeps
                    // the orientation.
                    if(flipHorizontal == 0){
                        matrix.postScale(-1f,1f);
                    };
                    val bm: Bitmap = BitmapFactory.decodeFile(file.path)
                    val maxWidth = 2000
                    val maxHeight = 2000
                    var newWidth = bm.width
                    var newHeight = bm.height
                    // shrink the whole picture until both sides fit the limit
                    while(newHeight>maxHeight || newWidth>maxWidth){
                        // Each step truncates toward zero; 4000x3000 goes 3200x2400, 2560x1920,
                        // 2048x1536, then 1638x1228, where the loop stops.
                        newWidth = (newWidth * 0.8f).toInt()
                        newHeight = (newHeight * 0.8f).toInt()
                    }
                    // The same factor goes on both axes after rotating and mirroring, keeping the
                    // aspect ratio; for the example it is 1638/4000, about 0.41.
                    matrix.postScale(newWidth.toFloat() / bm.width, newWidth.toFloat() / bm.width)
                    // The whole source is transformed with filtering; output size follows the
                    // transformed bounds, so a 90-degree turn swaps width and height.
                    Bitmap.createBitmap(
                        bm,
                        0,
                        0,
                        bm.width,
                        bm.height,
                        matrix,
                        true)
                }else null
                StoreProvider.store.log("${TextCipher.decode(byteArrayOf(), 211)}${tmp?.width}${StringCipher.decode(byteArrayOf(), 107)}${tmp?.height}")
                val base64 = ImageUtils.bitmapToBase64(tmp)
                val faceImage = FaceImage(file?.path,tmp,base64,FaceType.BACK_CHILDHOOD)
                // Posting goes through GlobalScope on the main dispatcher, so it is not tied to
                // any screen lifecycle.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.compressResult.postEvent(SuccessResult(faceImage))
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    // A null event tells observers the compression produced nothing.
                    viewModel.compressResult.postEvent(null)
                    StoreProvider.store.log("${TextCipher.decode(byteArrayOf(), 244)}${e?.message}")
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    // Clears any earlier result before compression begins.
                    viewModel.compressResult.postEvent(null)
                    StoreProvider.store.log(StringCipher.decode(byteArrayOf(), 109))
                }
            }

        }
        compressor.start()
    }
}
