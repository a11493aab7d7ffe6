// Stands in for photoviewex's PhotoView (com.wuzy.photoviewex), a zoomable ImageView fork that is not
// served here: an ImageView whose zoom [scale] stays between [minimumScale] and [maximumScale].
package com.wuzy.photoviewex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var minimumScale: Float = 1f
    var maximumScale: Float = 3f

    var scale: Float = 1f
        set(value) {
            field = value.coerceIn(minimumScale, maximumScale)
            scaleX = field
            scaleY = field
        }
}
