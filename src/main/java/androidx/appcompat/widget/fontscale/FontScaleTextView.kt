package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.sdk.ui.textscale.TextScaler

/** The text view of the bound layouts (its size follows the app's text scale through TextScaler). */
open class FontScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        TextScaler(this, context, attrs, 0).attach()
    }
}
