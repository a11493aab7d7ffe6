package base.core.host

// What the search runs in: the main screen's base.
typealias SearchHost = app.feature.page.common.LotteryConfig.host.SearchHost
