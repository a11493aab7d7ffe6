package app.core.ui.base.activity.search

/** The change-background page's base is the main screen's SearchHost (reads its extras, then sets up its content). */
typealias SearchHost = app.feature.page.common.LotteryConfig.host.SearchHost
