/*
 * Wires a text layout to the base view in the same inflate-then-create order: besides the title,
 * subtitle and action, it supplies a message view, and its logo serves as the image view.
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
import ads.ui.databinding.AdTextBaseBinding

class MiniTileRenderer : StateView() {

    /**
     * Set only by inflateLayout, so every create override depends on that call having run first.
     */
    lateinit var binding: AdTextBaseBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, model: AdCard): View {
        binding = AdTextBaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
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

    /**
     * The logo child is returned here as the image view, not through createPhotoView.
     */
    override fun createImageView(): ImageView {
        return binding.logo
    }

    override fun createActionView(): View {
        return binding.btnAction
    }
}
