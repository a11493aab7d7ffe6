package com.tz.gg.pipe.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.EmptyStatusBarView

/** The top inset of the scene pages: as tall as the status bar (EmptyStatusBarView). */
open class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : EmptyStatusBarView(context, attrs)
