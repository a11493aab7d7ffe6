/*
 * Builds and shows a custom-styled Toast using the application context from AppComponentHolder. It
 * inflates a layout, tints a nine-patch frame with the info colour, sets the info icon and styles
 * the text with values read from ooO0OOO.O0o0o.O0o0o.oOO00oo. Unless that object's oOO00oo flag is
 * true, the toast stored in its ooO0oO0o field is cancelled and replaced by this one.
 */
package app.ui.feedback

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import app.di.mmkv.AppComponentHolder
import cn.umvandroiduq.ptctsalloy.R

/**
 * 全局 Toast 显示类。
 */
object ToastHelper {
    /** Shows [message] (the one-argument form the lottery's observers call). */
    fun show(message: String) = showToast(message)

    /** 显示 Toast（anchor、withIcon 与 duration 目前不参与显示） */
    fun showToast(message: String, anchor: View? = null, withIcon: Boolean = true, duration: Int = Toast.LENGTH_SHORT) {
        val context = AppComponentHolder.baseAppComponent.context()

        val toastDrawable = AppCompatResources.getDrawable(context, R.drawable.toasty_ic_info_outline_white_24dp)
        val toastColor = ContextCompat.getColor(context, R.color.toasty_info_color)
        val toastTextColor = ContextCompat.getColor(context, R.color.toasty_default_text_color)

        // makeText is used only to obtain a Toast; its empty text is never seen because the view
        // is replaced below.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toasty_toast_layout, null)
        val iconView = view.findViewById<ImageView>(R.id.toasty_toast_icon)
        val textView = view.findViewById<TextView>(R.id.toasty_toast_text)

        // The cast throws ClassCastException if this resource is not a nine-patch drawable.
        val frameDrawable = (AppCompatResources.getDrawable(context, R.drawable.toasty_toast_frame) as NinePatchDrawable)
        frameDrawable.setColorFilter(toastColor, PorterDuff.Mode.SRC_IN)
        view.background = frameDrawable
        // If the icon drawable cannot be resolved, this throws before anything is shown.
        if (toastDrawable == null)
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        // The icon is tinted to the text colour only when o0ooO0Oo is true; otherwise it keeps its
        // own colours.
        if (ooO0OOO.O0o0o.O0o0o.oOO00oo.o0ooO0Oo)
            toastDrawable.setColorFilter(toastTextColor, PorterDuff.Mode.SRC_IN)
        iconView.background = toastDrawable
        textView.text = message
        textView.setTextColor(toastTextColor)
        textView.typeface = ooO0OOO.O0o0o.O0o0o.oOO00oo.o0OOOO00
        // The size is read from o00OoO0 and applied in scaled pixels, so it follows the user's
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ooO0OOO.O0o0o.O0o0o.oOO00oo.o00OoO0.toFloat())
        toast.view = view

        // When oOO00oo is false, any earlier stored toast is cancelled and this toast is stored in
        // its place, so the next call can cancel it in turn.
        if (!ooO0OOO.O0o0o.O0o0o.oOO00oo.oOO00oo) {
            ooO0OOO.O0o0o.O0o0o.oOO00oo.ooO0oO0o?.cancel()
            ooO0OOO.O0o0o.O0o0o.oOO00oo.ooO0oO0o = toast
        }

        toast.show()
    }
}
