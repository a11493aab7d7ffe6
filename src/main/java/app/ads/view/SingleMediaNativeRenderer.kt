/*
 * Wires a frame layout holding one media image to the base view: inflateLayout builds the binding,
 * and the overrides then return its media parent, close button and primary image.
 */
package app.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import ads.ui.databinding.AdFrameBinding

class SingleMediaNativeRenderer : StateView() {

    lateinit var binding: AdFrameBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, model: AdCard): View {
        binding = AdFrameBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup {
        return binding.mediaParentContainer
    }

    override fun createActionView(): View {
        // The close button is what this layout supplies as its action view.
        return binding.btnClose
    }

    override fun createPhotoView(): ImageView {
        return binding.primaryImage
    }
}
