package app.sdk.ad.manager.core.container

import android.view.ViewGroup
import app.ui.state.host.ViewGroupStateHost
import app.view.host.ViewHost

/** The box an ad is drawn into. */
object AdContainers {
    @JvmStatic
    fun of(group: ViewGroup): ViewHost = ViewGroupStateHost(group)
}
