/*
 * Holds observable fields for the compression screen; CompressCoroutine posts into compressResult,
 * with null while starting or after failure and a SuccessResult holding a FaceImage on success.
 */
package app.changebg.vm

import android.graphics.Bitmap
import app.base.result.DataResult
import app.guide.model.FaceImage
import app.ui.base3.BaseViewModel
import core.observable.ObservableData

class CompressViewState : BaseViewModel() {

    val compressResult: ObservableData<DataResult<FaceImage>?> = ObservableData<DataResult<FaceImage>?>()

    val outputPath: ObservableData<String> = ObservableData()

    var errorText: ObservableData<String> = ObservableData()

    var loadingText: ObservableData<String> = ObservableData()

    var hintText: ObservableData<String> = ObservableData()

    var bitmapResult: ObservableData<Bitmap?> = ObservableData()

}
