/*
 * Declares a host that exposes a ClickCallback over Fragment and can be attached to a
 * LifecycleOwner.
 */
package app.ad.listener

import androidx.fragment.app.Fragment
import base.core.event.callback.ClickCallback
import androidx.lifecycle.LifecycleOwner as PlayerHost

interface AdFragmentHost {

    fun getFragmentProvider() : ClickCallback<Fragment>

    fun attach(feedHost : PlayerHost)
}
