/*
 * Reacts to face-image state updates by taking the image path from a successful result and
 * launching SegmentPortraitPicCoroutine with it on the IO dispatcher through the view model's
 * launch helper.
 */
package app.changebackground.ui

import app.background.edit.BackgroundEditActivity
import app.framework.core.base.data.state.StateResult
import app.changebg.vm.SegmentPortraitPicCoroutine
import app.guide.model.FaceImage
import app.module.base.util.ext.launch
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers

@Suppress("FunctionName")
internal class ImageLoadObserver<T>(private val activity: BackgroundEditActivity) :
    Observer<StateResult<FaceImage>?> {

    override fun onChanged(value: StateResult<FaceImage>?) {
        // Null or non-success states are ignored, so nothing is launched for them.
        if (value != null && value.isSuccess()) {
            val image = value.data as FaceImage?
            val viewModel = activity.bgViewModel
            // A success whose data or path is null throws here, because the path is forced
            // non-null.
            val path = image?.path!!
            viewModel.launch(
                Dispatchers.IO,
                block = SegmentPortraitPicCoroutine(viewModel, path, null)
            )
        }
    }
}
