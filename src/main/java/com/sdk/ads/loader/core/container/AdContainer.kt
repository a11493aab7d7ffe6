package com.sdk.ads.loader.core.container

import android.view.ViewGroup
import app.ui.state.host.StateHostFactory

/** Wraps a view group as the host an ad is shown in. */
object AdContainer {
    fun of(group: ViewGroup) = StateHostFactory.wrap(group)
}
