package app.jsbridge.router

/** The web page's view model (its web view set-up, progress and pending address). */
typealias BrowserController = app.jsbridge.web.core.router.AdManager
