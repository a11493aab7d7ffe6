package app.ad.sdk.loader.core.state

import android.view.ViewGroup
import app.ui.state.host.StateHostFactory
import app.ui.state.host.ViewGroupStateHost

/** A view group as the host an ad is drawn into (StateHostFactory.wrap). */
fun wrap(group: ViewGroup): ViewGroupStateHost = StateHostFactory.wrap(group)
