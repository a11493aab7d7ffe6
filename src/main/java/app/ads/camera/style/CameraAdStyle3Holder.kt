/*
 * Binds the CameraAdStyle3 layout to StateView's slots: inflateLayout inflates the binding and
 * keeps it in the lateinit field, and each create...View override returns one of its children. The
 * overrides depend on inflateLayout having run first, because the field throws until it is
 * assigned.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.feed.model.AdCard
import app.camera.face.compress.databinding.CameraAdStyle3Binding
import app.ui.state.view.StateView

class CameraAdStyle3Holder :StateView() {

    lateinit var binding:CameraAdStyle3Binding

    override fun createActionView(): View {
        return  binding.actionView
    }

    override fun createTitleView(): TextView {
        return  binding.titleView
    }

    override fun createMessageView(): TextView {
        return binding.descriptionView
    }

    override fun createImageView(): ImageView {
        return  binding.imageView
    }

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        card: AdCard
    ): View {
        // With attachToParent false, the returned root is not added to parent, and parent only
        // shapes its layout params.
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context),parent,false)
        return binding.root
    }

    override fun createContainerView(): ViewGroup {
        return binding.containerView
    }

    override fun createSubtitleView(): TextView {
        return binding.labelView
    }
}
