/*
 * Inflates an image-and-text ad layout and maps its child views onto the AdTemplate slots: body
 * fills the message slot, advertiser the subtitle, thumbnail the photo and mediaContainer the
 * container.
 */
package app.ads.template.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ui.state.view.ViewFactory
import app.ad.feed.template.AdTemplate
import app.ads.template.ui.ImageTextBinding

internal class ImageTextAdTemplate : AdTemplate() {
    /**
     * Set only by inflateLayout, so calling any create method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageTextBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, factory: ViewFactory): View {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching the root to parent up to the caller.
        binding = ImageTextBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createActionView(): View? = binding.callToAction
    override fun createTitleView(): TextView? = binding.title
    override fun createMessageView(): TextView? = binding.body
    override fun createSubtitleView(): TextView? = binding.advertiser
    override fun createPhotoView(): ImageView? = binding.thumbnail
    override fun createContainerView(): ViewGroup? = binding.mediaContainer
}
