package app.changebg.vm

import android.graphics.Bitmap
import app.ui.base3.BaseViewModel
import core.observable.ObservableData

/** The background edit page's model: the edited picture as saved. */
class ChangeBgEditViewModel : BaseViewModel() {
    val editedBitmap = ObservableData<Bitmap>()
}
