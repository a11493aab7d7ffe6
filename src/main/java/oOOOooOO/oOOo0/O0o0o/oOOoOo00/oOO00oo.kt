package oOOOooOO.oOOo0.O0o0o.oOOoOo00

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide's RequestOptions under its shrunk name: [oO000o0o] is RequestOptions.bitmapTransform. */
object oOO00oo {
    @JvmStatic
    fun oO000o0o(transformation: Transformation<Bitmap>): RequestOptions = RequestOptions.bitmapTransform(transformation)
}
