package app.framework.core.page.item.base

import androidx.fragment.app.Fragment
import router.core.api.page.PageFactory

/** One page of the main tabs: its type, icon and title, and its page (its own fragment, else its factory's). */
abstract class PageItem {
    abstract fun getType(): Int

    abstract fun getIconRes(): Int

    abstract fun getTitle(): String

    abstract fun createPageFactory(): PageFactory<Fragment>

    open fun createFragment(): Fragment? = null

    open fun isHidden(): Boolean = false

    open fun onSelected() {}

    /** The page to show: the item's own fragment, or the one its factory makes. */
    fun page(): Fragment? = createFragment() ?: createPageFactory().create()
}
