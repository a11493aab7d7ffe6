/*
 * Holds the observable bitmap that downloadImage sets after decoding the image.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import core.observable.ObservableData
import app.ui.base3.BaseViewModel

class WallpaperBitmapModel : BaseViewModel() {
    var bitmap = ObservableData<Bitmap>()
}
