package oOOo0.o0OOOO00.oOOoOO0O.O0o0o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

// appcompat's AppCompatResources under its shrunk name: o0OOOO00 is getDrawable.
object O0o0o {
    @JvmStatic
    fun o0OOOO00(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
