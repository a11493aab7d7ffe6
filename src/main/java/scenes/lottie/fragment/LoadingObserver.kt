/*
 * Updates a ScenesFragment's info panel from each loading value, showing the loading text when
 * checkFlag accepts the value.
 */
package scenes.lottie.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.crypto.StringCipher as BuilderText

class LoadingObserver<T>(private val fragment: ScenesFragment) : Observer<T> {

    override fun onChanged(load: T) {
        if (BuilderText.checkFlag(byteArrayOf(), 103, load as Boolean?)) {
            ScenesFragment.getBinding(fragment).infoLayout.loadingText.visibility = View.VISIBLE
        } else {
            // Hides the whole info panel, not only the text, and only while the loading text is
            // currently visible.
            if (ScenesFragment.getBinding(fragment).infoLayout.loadingText.visibility == View.VISIBLE) {
                ScenesFragment.getBinding(fragment).infoLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}
