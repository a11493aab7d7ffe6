package app.core.ui.common.settings.display

import app.feed.ItemClickListener

/**
 * How a feed pager's pages are made: the content SDK's app id that they load with (null: the page key's
 * own, the app's), what a row's click does, and a message that is shown in place of the pages.
 */
class DisplayOptions(
    val appId: String? = null,
    val clickListener: ItemClickListener? = null,
    val message: String? = null,
)
