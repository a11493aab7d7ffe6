/*
 * Banner-style StateView that inflates AdBaseBinding and gives its child views to the base class
 * through the create*View overrides. inflateLayout must run first, because every override reads
 * the lateinit binding and would throw UninitializedPropertyAccessException before it is set.
 */
package app.ads.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.ui.databinding.AdBaseBinding
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import app.crypto.StringCipher as StringDecoder

class BannerAdHolder(enabled: Boolean):StateView() {

    lateinit var bannerBinding: AdBaseBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater= LayoutInflater.from(context)
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // attaches the returned root.
        bannerBinding = AdBaseBinding.inflate(inflater,parent,false)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // color string.
        bannerBinding.adDesc.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 32)))
        return bannerBinding.root
    }

    override fun createContainerView(): ViewGroup {
       return  bannerBinding.containerLayout
    }

    override fun createPhotoView(): ImageView {
        return  bannerBinding.adLogo
    }

    override fun createActionView(): View {
        return bannerBinding.adIcon
    }

    override fun createMessageView(): TextView {
        return bannerBinding.adTitle
    }

    override fun createSubtitleView(): TextView {
        return  bannerBinding.adDesc
    }
}
