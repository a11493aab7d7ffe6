package app.ad.api.load.core.view

import android.view.ViewGroup
import app.ui.state.host.StateHostFactory

/** The container as the view host an ad is shown in. */
fun ViewGroup.wrap() = StateHostFactory.wrap(this)
