/*
 * Shows the app's own launcher icon in a shaped image view, or hides the view entirely, decided
 * once at construction from a session value.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import app.online.config.SessionManager
import app.crypto.StringCipher as ByteStringDecoder

class IconImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs) {
    init {
        val sessionValue =
            SessionManager.instance.lookupSessionValue(ByteStringDecoder.decode(byteArrayOf(), 118))
        // The view stays visible only when the session value is empty or equals the second decoded
        // string; any other value sets GONE and loads no icon.
        if (sessionValue.isEmpty() || sessionValue == ByteStringDecoder.decode(byteArrayOf(), 119)) {
            visibility = View.VISIBLE
            // A null icon leaves the view visible, keeping any drawable set from its attributes.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any lookup failure is printed and returns null rather than throwing out of the
        // constructor.
        return try {
            val packageManager = context.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
