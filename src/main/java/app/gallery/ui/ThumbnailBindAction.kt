package app.gallery.ui

import android.view.View
import app.crypto.StringCipher
import app.store.PrefsWriter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Singleton click action that calls saveAndClear on the PrefsWriter instance, then navigates
 * through ARouter to a fixed route.
 */
object ThumbnailBindAction : (@ParameterName(name = "it") View) -> Unit {

    override fun invoke(it: View) {
        // This runs before navigation starts.
        PrefsWriter.instance.saveAndClear(StringCipher.decode(byteArrayOf(), 39))
        ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 165)).navigation()
    }
}
