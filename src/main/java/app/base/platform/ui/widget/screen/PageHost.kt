package app.base.platform.ui.widget.screen

/** What a feed pager's pages are made in: their context, and the settings (ad rows) that a page key hands its graph. */
typealias PageHost = app.ads.model.Kind
