// Stands in for CameraX's preview view (CameraX is not served here): a plain frame that takes the preview's
// surface request and keeps it, as the real view hands it to its texture view.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The surface that the preview draws into, once it asked for one. */
    var surfaceRequest: Preview.oOO00oo? = null
        private set

    val surfaceProvider: Preview.o0ooO0Oo = object : Preview.o0ooO0Oo {
        override fun O0o0o(request: Preview.oOO00oo) {
            surfaceRequest = request
        }
    }
}
