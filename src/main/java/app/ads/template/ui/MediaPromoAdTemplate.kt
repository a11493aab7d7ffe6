/*
 * Inflates a media promo ad layout through ToolbarLayoutBinding and maps its views onto AdTemplate
 * slots, with description as subtitle, icon as photo and mainMedia as container, and overrides no
 * message view.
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
import app.ui.binding2.ToolbarLayoutBinding

internal class MediaPromoAdTemplate : AdTemplate() {
    /**
     * Assigned in inflateLayout, which must run before every create call, or the lateinit read
     * throws.
     */
    lateinit var binding: ToolbarLayoutBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, factory: ViewFactory): View {
        val inflater = LayoutInflater.from(context)
        binding = ToolbarLayoutBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun createActionView(): View? = binding.callToAction
    override fun createTitleView(): TextView? = binding.title
    override fun createSubtitleView(): TextView? = binding.description
    override fun createPhotoView(): ImageView? = binding.icon
    override fun createContainerView(): ViewGroup? = binding.mainMedia
}
