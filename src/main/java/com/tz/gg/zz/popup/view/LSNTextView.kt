/*
 * Shows a fixed label built once from the proxy's lsn value and ready flag.
 */
package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.StringCipher as StringDecoder
import app.diagnostics.util.AppProxy

class LSNTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {
    init {
        val instance = AppProxy.instance
        // For example, lsn 42 with isReady true gives "42-1", and "42-0" when not ready.
        text = "${instance.lsn}-${if (instance.isReady) 1 else 0}"
        // parseColor throws IllegalArgumentException if the decoded text is not a valid color.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))
        setTextColor(color)
    }
}
