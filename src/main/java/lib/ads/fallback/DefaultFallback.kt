package lib.ads.fallback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView

/** The template that AdConfigLoader gives a full-screen ad: the ad's own main view, filling the page. */
class DefaultFallback : StateView() {
    private lateinit var container: FrameLayout

    override fun inflateLayout(context: Context, parent: ViewGroup, ad: AdCard): View =
        FrameLayout(context).also { container = it }

    override fun createContainerView(): ViewGroup = container
}
