package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.fontscale.FontScaleTextView

/** The scaled text view (FontScaleTextView) under the name the scenes layouts use. */
open class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FontScaleTextView(context, attrs)
