/*
 * Serves as a no-argument callback that switches the dust screen to its result state. It flags the
 * fragment, sets the status text from a decoded string, hides the hint and removes the overlay,
 * shows the result layout, then starts both animations through NavigatorListener.
 */
package app.dust.ui

import android.view.View
import app.scenes.lib.databinding.DustBinding
import app.scenes.lib.model.tools.newtools.ui.feature.common.NavigatorListener
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.crypto.StringCipher as StringDecoder

class DustAnimationLambda(
    private val binding: DustBinding,
    private val fragment: DustFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.isFirstLoad = true
        binding.statusText.apply {
            text = StringDecoder.decode(byteArrayOf(), 214)
        }
        binding.hintText.apply {
            visibility = View.INVISIBLE
        }
        binding.overlayView.apply {
            // GONE, unlike the hint's INVISIBLE, also gives up the overlay's layout space.
            visibility = View.GONE
        }
        binding.resultLayout.apply {
            visibility = View.VISIBLE
        }
        val _lottie = NavigatorListener
        binding.primaryAnimation.apply {
            _lottie.playPrimary(this)
        }
        binding.secondaryAnimation.apply {
            _lottie.playSecondary(this)
        }
    }
}
