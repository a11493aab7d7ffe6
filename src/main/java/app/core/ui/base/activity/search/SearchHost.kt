package app.core.ui.base.activity.search

typealias SearchHost = app.feature.page.common.LotteryConfig.host.SearchHost
