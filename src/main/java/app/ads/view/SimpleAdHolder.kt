/*
 * Minimal StateView that inflates SimpleAdBinding with no extra styling and maps its child views
 * to the base-class slots. inflateLayout must run before the overrides because they all read the
 * lateinit binding.
 */
package app.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.ui.databinding.SimpleAdBinding
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView

public class SimpleAdHolder : StateView() {

    lateinit var binding: SimpleAdBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflater= LayoutInflater.from(context)
        binding = SimpleAdBinding.inflate(inflater,parent,false)
        return binding.root
    }

    /**
     * Slots here differ from the other holders: adIcon serves as the label and adTitle as the
     * action view.
     */
    override fun createLabelView(): TextView {
        return binding.adIcon
    }

    override fun createContainerView(): ViewGroup {
        return binding.containerLayout
    }

    override fun createPhotoView(): ImageView {
        return binding.adLogo
    }

    override fun createActionView(): View {
        return binding.adTitle
    }

    override fun createSubtitleView(): TextView {
        return binding.adDesc
    }

}
