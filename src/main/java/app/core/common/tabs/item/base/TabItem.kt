package app.core.common.tabs.item.base

import androidx.fragment.app.Fragment
import stream.fragment.source.api.FragmentSource

/**
 * One tab of the drawer in its property form (app.common.base.ui.tabs.model.TabItem is the function form):
 * its type, icon and title, its page once made and the source that makes it, and what a click reports.
 */
abstract class TabItem {
    abstract val type: Int
    abstract val iconRes: Int
    abstract val title: String
    abstract val fragment: Fragment?
    open val isVisible: Boolean get() = true
    open val isHidden: Boolean get() = false

    abstract fun createFragment(): FragmentSource<Fragment>

    open fun onClick() {}
}
