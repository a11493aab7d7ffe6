package oOOOooOO.oOOo0.O0o0o.ooOOOooo.ooOOOooo.oOO00oo

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

/** Glide's RequestOptions factories under their shrunk names. */
object o00OoO0 {
    @JvmStatic fun o0OOOO00(format: DecodeFormat): RequestOptions = RequestOptions.formatOf(format)
}
