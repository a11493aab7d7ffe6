/*
 * StateView variant built on AdLottieBaseBinding that starts a looping Lottie animation during
 * inflation and exposes its child views through the create*View overrides. The binding is
 * lateinit, so inflateLayout must run before any override, and this holder also overrides
 * createImageView.
 */
package app.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.ui.databinding.AdLottieBaseBinding
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

public class FullAdHolder : StateView() {

    lateinit var binding: AdLottieBaseBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater= LayoutInflater.from(context)
        binding = AdLottieBaseBinding.inflate(inflater,parent,false)
        binding.adLottie.apply {
            // The assets folder is set before setAnimation so that image assets the animation
            // references are resolved from it when it loads.
            imageAssetsFolder = ByteStringDecoder.decode(byteArrayOf(), 55)
            setAnimation(StringDecoder.decode(byteArrayOf(), 155))
            // A repeat count of -1 repeats the animation indefinitely.
            repeatCount = -1
            playAnimation()
        }
        return binding.root
    }

    override fun createMessageView(): TextView {
        return binding.adTitle
    }

    override fun createContainerView(): ViewGroup {
        return binding.containerLayout
    }

    /**
     * The photo slot gets the adClose view, while adLogo goes to createImageView.
     */
    override fun createPhotoView(): ImageView {
        return binding.adClose
    }

    override fun createActionView(): View {
        return binding.adIcon
    }

    override fun createSubtitleView(): TextView {
        return binding.adDesc
    }

    override fun createImageView(): ImageView {
        return binding.adLogo
    }

}
