package app.graphics.shape.builder

import android.app.Application
import android.graphics.drawable.GradientDrawable

// What a drawn shape is made of: its kind, fill colour and corner radius.
class ShapeStyle {
    var shape: Int = GradientDrawable.RECTANGLE
    var solidColor: Int = 0
    var cornerRadius: Float = 0f
}

// The application that shape drawing takes its display metrics from, once known.
object AppContextHolder {
    var application: Application? = null
}
