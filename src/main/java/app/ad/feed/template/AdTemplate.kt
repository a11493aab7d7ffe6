package app.ad.feed.template

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import app.ui.state.view.ViewFactory

/** A StateView template whose layout is inflated for the template (the view factory) itself. */
abstract class AdTemplate : StateView() {

    final override fun inflateLayout(context: Context, parent: ViewGroup, ad: AdCard): View =
        inflateLayout(context, parent, this as ViewFactory)

    abstract fun inflateLayout(context: Context, parent: ViewGroup, factory: ViewFactory): View
}
