/*
 * Builds a view for an ad card: a subclass inflates the layout, then optional hook methods supply
 * slots that are filled from the card's fields. Each slot a subclass returns is collected, and
 * once the parent is attached to a window that list is handed to the card's containerViews. Hooks
 * default to null, so a subclass fills only the slots it overrides.
 */
package app.ui.state.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.feed.model.AdCard
import app.image.loader.ImageLoader

abstract class StateView : ViewFactory {

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        // Runs before every hook below, and its result is the view this method returns.
        val root = inflateLayout(context, parent, ad)

        val boundViews = mutableListOf<View>()
        val container = createContainerView()
        if (container != null) {
            boundViews += container
            // The main view is taken out of any current parent before being added, since a view
            // may have only one parent; note that the old parent loses all its children, not just
            // this one.
            container.removeAllViews()
            val parent = ad.mainView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            container.addView(ad.mainView)
        }
        val subtitleView = createSubtitleView()
        if (subtitleView != null) {
            boundViews += subtitleView
            subtitleView.text = ad.title
        }
        val messageView = createMessageView()
        if (messageView != null) {
            boundViews += messageView
            messageView.text = ad.body
        }
        val titleView = createTitleView()
        if (titleView != null) {
            boundViews += titleView
            titleView.text = ad.buttonText
        }
        val imageView = createImageView()
        if (imageView != null) {
            boundViews += imageView
            val imageLoader = ImageLoader.instance
            imageLoader.onStart(imageView, ad.clickUrl, 0, 0, 0, 0)
        }
        val photoView = createPhotoView()
        if (photoView != null) {
            boundViews += photoView
            val bitmap = ad.icon
            // A null or recycled icon leaves the photo slot's visibility and image unchanged.
            if (bitmap != null && !bitmap.isRecycled) {
                photoView.visibility = View.VISIBLE
                photoView.setImageBitmap(bitmap)
            }
        }
        val actionView = createActionView()
        // The action view gets only the click handler and is not added to the collected slot list.
        actionView?.setOnClickListener(AdClickHandler(ad))

        // Already attached means the slots are reported at once; otherwise a listener waits for
        // attachment and removes itself first so it reports only once.
        if (parent.isAttachedToWindow) {
            ad.containerViews?.onAttached(parent, boundViews)
        } else {
            parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    parent.removeOnAttachStateChangeListener(this)
                    ad.containerViews?.onAttached(parent, boundViews)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
        return root
    }

    /**
     * Must return the root view that createView hands back to its caller.
     */
    abstract fun inflateLayout(context: Context, parent: ViewGroup, ad: AdCard): View

    /**
     * A null result from any hook skips that slot entirely.
     */
    open fun createContainerView(): ViewGroup? = null

    open fun createSubtitleView(): TextView? = null

    open fun createMessageView(): TextView? = null

    open fun createTitleView(): TextView? = null

    open fun createImageView(): ImageView? = null

    open fun createPhotoView(): ImageView? = null

    open fun createActionView(): View? = null

    open fun createLabelView(): TextView? = null
}
