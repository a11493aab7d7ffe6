/*
 * Contract each routed factory meets: build a Fragment for a channel and action, and bind its view
 * model through a LaunchBuilder.
 */
package app.flow.path.handler

import androidx.fragment.app.Fragment
import app.adconfig.AdLoader
import app.callback.Action
import app.router3.LaunchBuilder

interface FragmentFactory {

    /**
     * 创建Fragment
     */
    fun createFragment(channel: AdLoader.Channel, session: Action): Fragment?

    fun bindViewModel(builder: LaunchBuilder)
}
