package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.fontscale.FontScaleButton

/** The scaled button (FontScaleButton) under the name the scenes layouts use. */
open class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FontScaleButton(context, attrs)
