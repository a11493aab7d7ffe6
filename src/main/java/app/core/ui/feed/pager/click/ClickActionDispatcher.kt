package app.core.ui.feed.pager.click

/** A content SDK row's click goes to the SDK, any other row's to the page's listener. */
typealias ClickActionDispatcher = app.feed.cpu.ClickDispatcher
