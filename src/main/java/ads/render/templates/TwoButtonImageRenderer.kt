/*
 * Binds a layout with a primary action and a second button to the base view. inflateLayout creates
 * the binding, hooks the second button and returns the root, after which the create overrides
 * return the container, text fields, photo and primary action from that binding.
 */
package ads.render.templates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import ads.ui.databinding.AdButtonBinding

class TwoButtonImageRenderer : StateView() {

    lateinit var binding: AdButtonBinding
    /**
     * Read when a click happens rather than at inflation, so it can be set or replaced after
     * inflateLayout; while it is null, taps on the second button do nothing.
     */
    var clickListener: View.OnClickListener? = null

    override fun inflateLayout(context: Context, parent: ViewGroup, model: AdCard): View {
        binding = AdButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        // Clicks on the second button are forwarded to the externally set listener.
        binding.btnSecondary.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }


    override fun createContainerView(): ViewGroup {
        return binding.containerLayout
    }

    override fun createTitleView(): TextView {
        return binding.tvTitle
    }

    override fun createSubtitleView(): TextView {
        return binding.subtitle
    }

    override fun createMessageView(): TextView {
        return binding.message
    }

    override fun createPhotoView(): ImageView {
        return binding.photo
    }

    override fun createActionView(): View {
        // The primary action goes to the base view here, while the second button is handled only
        // through clickListener.
        return binding.btnAction
    }

}
