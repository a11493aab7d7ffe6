package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The button of the bound layouts (its size follows the app's text scale through TextScaler). */
open class FontScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs)
