/*
 * Hands the base view the parts of one inflated ad layout. inflateLayout builds the binding and
 * returns its root, and each create override returns one child of that binding, so inflateLayout
 * must run before any of them.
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
import ads.ui.databinding.AdRecycledBinding

class CardButtonImageRenderer : StateView() {

    /**
     * Assigned only in inflateLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdRecycledBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, model: AdCard): View {
        // Passing parent with attach set to false gives the root layout params from parent without
        // adding it to parent.
        binding = AdRecycledBinding.inflate(LayoutInflater.from(context), parent, false)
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

    override fun createPhotoView(): ImageView {
        return binding.photo
    }

    override fun createActionView(): View {
        return binding.btnAction
    }


}
