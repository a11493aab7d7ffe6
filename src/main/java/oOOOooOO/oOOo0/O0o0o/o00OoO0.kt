package oOOOooOO.oOOo0.O0o0o

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's entry under its shrunk name: [ooO0oO0o] is Glide.with(view). */
object o00OoO0 {
    @JvmStatic
    fun ooO0oO0o(view: View): RequestManager = Glide.with(view)
}
