package app.changebg.vm

import android.graphics.Bitmap
import app.ui.base3.BaseViewModel
import core.observable.ObservableData

/** The background edit page's model: the portrait's cut-out (base64, as the segmentation returns it), the edited picture as saved. */
class ChangeBgEditViewModel : BaseViewModel() {
    val portraitHolder = ObservableData<String?>()
    val editedBitmap = ObservableData<Bitmap>()
}
