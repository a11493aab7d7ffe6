/*
 * Supplies an ad card's view hierarchy to the StateView base through a view binding. inflateLayout
 * builds the binding and returns its root, and each create method then hands back one child view
 * of that same binding, so inflateLayout has to run before any of them.
 */
package app.feature.popup.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import app.feature.popup.lock.res.databinding.AdContentBinding

class AdContentViewHolder : StateView() {

    /**
     * Set only in inflateLayout; reading it earlier throws UninitializedPropertyAccessException,
     * and each new inflation replaces the previous binding.
     */
    lateinit var binding: AdContentBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, content: AdCard): View {
        // Passing false for attachToParent keeps the view detached, leaving it to the caller to
        // add the returned root to parent.
        binding = AdContentBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createActionView(): View = binding.actionView

    override fun createContainerView(): ViewGroup = binding.container

    override fun createTitleView(): TextView = binding.title

    override fun createSubtitleView(): TextView = binding.subtitle

    override fun createMessageView(): TextView = binding.message

    override fun createImageView(): ImageView = binding.image

    override fun createPhotoView(): ImageView = binding.photo
}
